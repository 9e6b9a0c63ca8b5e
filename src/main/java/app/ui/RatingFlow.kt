package app.ui

import app.ads.BaseActivity
import app.rate.ui.RateDialog
import kotlin.jvm.internal.Ref

class RatingFlow(
    private val activity: BaseActivity<*>,
    private val dialog: RateDialog,
    private val rateDone: () -> Unit,
    private val reviewInfo: Ref.ObjectRef<Any?>,
    private val manager: Ref.ObjectRef<Any?>
) {
    /**
     * This is false for every instance, and the constructor cannot change it.
     */
    internal val finishApp: Boolean = false
}
