/*
 * An empty ViewModel: it holds no state and adds no behaviour.
 */
package app.ads

import androidx.lifecycle.ViewModel

class UnitConverterViewModel : ViewModel()
