/*
 * A ViewModel that adds nothing; the tutorial keeps no state here.
 */
package app.history.viewmodel

import androidx.lifecycle.ViewModel

class TutorialViewModel : ViewModel()
