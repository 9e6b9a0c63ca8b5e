/*
 * Handles the drawing screen's clear and create clicks, and the save result that follows a create.
 * A create click logs an event, captures the draw view as a bitmap and runs SavePictureTask on the
 * IO dispatcher. It hands that task a new instance in mode 1. That instance later receives the
 * saved path and shows the result interstitial, with the screen name and path in a bundle.
 */
package app.draw

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.callbacks.ResultInterCallback
import app.interstitial.AdHolder
import app.ui.SavePictureTask
import db.AdsHelper
import com.welvora.ads.util.detect_test_ad.DetectTestAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import rasm.actions.ClearAction

/**
 * With action 0 this clears the canvas, with 1 it receives the result path, and with any other value it
 * creates a picture.
 */
class DrawActionLambda(private val fragment: DrawFragment, private val action: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (action) {
            0 -> {
                val view = arg as View
                performAction()
            }

            1 -> {
                // Mode 1 is the callback given to SavePictureTask, which passes the saved path
                // as a String.
                val path = arg as String
                val bundle = Bundle()
                bundle.putString("SCREEN", "DrawFragment")
                bundle.putString("PATH", path)
                // The ad cached in AdHolder is passed as it is, and ResultInterCallback gets the
                // bundle that names this screen and the saved path.
                fragment.showInterstitial(
                    fragment.requireContext(),
                    "inter_result",
                    AdHolder.interstitialAd,
                    ResultInterCallback(1, fragment, bundle)
                )
            }

            else -> {
                val view = arg as View
                performAction()
            }
        }
    }

    fun performAction() {
        when (action) {
            0 -> {
                // Clearing is recorded as a history action so it can be undone; the argument false
                // then disables redo and create but leaves undo as it was.
                fragment.dataBinding.drawView.rasmContext.historyState.record(ClearAction())
                fragment.setActionsEnabled(false)
            }

            else -> {
                AdsHelper.logEvent(fragment.requireContext(), "ai_draw_create_click")
                val bitmap = DetectTestAd.getInstance().getBitmapFromView(fragment.dataBinding.drawView)
                val task = SavePictureTask(
                    fragment.requireActivity(),
                    "DRAW_PICTURE", bitmap,
                    DrawActionLambda(fragment, 1),
                    null
                )
                // Launched in the fragment's lifecycleScope, so the save coroutine is cancelled if
                // that lifecycle ends.
                fragment.lifecycleScope.launch(Dispatchers.IO, block = task)
            }
        }
    }
}
