package app.history.viewmodel

import androidx.lifecycle.ViewModel

/** The drawing lives in the draw view; the screen keeps no other state. */
class DrawViewModel : ViewModel()
