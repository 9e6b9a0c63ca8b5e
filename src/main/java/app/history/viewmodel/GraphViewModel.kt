package app.history.viewmodel

import androidx.lifecycle.ViewModel

/** View model of the graph tab and the graph equation screen; they keep their state themselves. */
class GraphViewModel : ViewModel()
