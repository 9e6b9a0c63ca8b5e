/*
 * A bottom sheet that inflates its layout through data binding and wires one button; it also
 * implements PendingState.
 */
package app.reward

import android.app.Activity
import androidx.databinding.DataBindingUtil
import app.binding.UnlockDialogBinding
import app.jalrinia.setOnClickAction
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R
import state.PendingState

/**
 * Offered once the daily graph count is used up: watching a rewarded video unlocks the graph.
 * Tapping the watch button closes the sheet and runs onWatch.
 */
class RewardSheetDialog(activity: Activity, onWatch: () -> Unit) : BottomSheetDialog(activity), PendingState {
    init {
        val binding = DataBindingUtil.inflate<UnlockDialogBinding>(layoutInflater, R.layout.layout_dialog_iap_reward, null, false)
        setContentView(binding.root)
        binding.watchVideoButton.setOnClickAction {
            // Dismissed first, so the sheet is already closed when onWatch starts the video flow.
            dismiss()
            onWatch()
        }
    }
}
