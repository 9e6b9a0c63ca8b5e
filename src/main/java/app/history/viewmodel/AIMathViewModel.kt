package app.history.viewmodel

import androidx.lifecycle.ViewModel

/** The AI Math tab keeps no state of its own. */
class AIMathViewModel : ViewModel()
