/*
 * Closes the ResultActivity when its dialog is dismissed, unless the shared isClickReward flag is
 * set; the flag is read only at dismiss time.
 */
package app.callbacks

import android.content.DialogInterface
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.ResultActivity
import kotlin.jvm.internal.Ref

class ResultDismissListener(
    val isClickReward: Ref.BooleanRef,
    val activity: ResultActivity
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface) {
        if (!isClickReward.element) {
            activity.finish()
        }
    }
}
