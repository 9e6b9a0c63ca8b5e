/*
 * An empty ViewModel subclass; the settings screen stores nothing in it.
 */
package app.history.viewmodel

import androidx.lifecycle.ViewModel

class SettingsViewModel : ViewModel()
