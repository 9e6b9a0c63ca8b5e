/*
 * Holds the activity, dialog, callback and shared Ref holders of a rating flow; finishApp is
 * always false.
 */
package app.ui

import app.ads.BaseActivity
import app.rate.ui.RateDialog
import kotlin.jvm.internal.Ref

class RatingFlow(
    val activity: BaseActivity<*>,
    val dialog: RateDialog,
    val rateDone: () -> Unit,
    val reviewInfo: Ref.ObjectRef<Any?>,
    val manager: Ref.ObjectRef<Any?>
) {
    internal val finishApp: Boolean = false
}
