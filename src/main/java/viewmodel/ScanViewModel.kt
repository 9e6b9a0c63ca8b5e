package viewmodel

import androidx.lifecycle.ViewModel

/** The camera screen keeps no state of its own. */
class ScanViewModel : ViewModel()
