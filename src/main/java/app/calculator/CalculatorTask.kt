/*
 * Runs one of two calculator actions, chosen by a code. Code 0 captures the math text view as a
 * bitmap and saves it on the IO dispatcher. It passes a SolutionCallback with code 2 to the save,
 * so the saved path then drives the result screen. Any other code adds the current input to
 * history and cancels and clears the fragment's pending reset task.
 */
package app.calculator

import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.history.HistoryStore
import app.ui.SavePictureTask
import com.meldevio.mathsolver.mathhelper.homeworkhelper.fragment.calculator.CalculatorFragment
import com.welvora.ads.util.detect_test_ad.DetectTestAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CalculatorTask(
    private val fragment: CalculatorFragment,
    private val action: Int
) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                val detectTestAd: DetectTestAd = DetectTestAd.getInstance()
                val bitmapFromView =
                    detectTestAd.getBitmapFromView(fragment.viewBinding.mathTextView)

                val activity = fragment.requireActivity()
                val scope = fragment.lifecycleScope
                val callback = SolutionCallback(
                    fragment,
                    2
                )
                // Because lifecycleScope is used, the save coroutine is cancelled if the
                // fragment's lifecycle is destroyed before the save finishes.
                scope.launch(
                    Dispatchers.IO,
                    block = SavePictureTask(activity, "TYPING_PICTURE", bitmapFromView, callback)
                )
                Log.d("TAG", "onCreateView: " + bitmapFromView)
            }

            else -> {
                HistoryStore.addEntry(fragment.viewBinding.mathTextView.text)
                // This cancels the ResetTimerTask that SolutionCallback stores after showing a
                // solution; a null task is skipped.
                fragment.resetTask?.cancel()
                fragment.resetTask = null
            }
        } // End of when
    } // End of function run
} // End of class CalculatorTask
