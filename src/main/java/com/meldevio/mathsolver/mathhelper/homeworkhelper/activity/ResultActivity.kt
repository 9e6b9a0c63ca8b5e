/*
 * initData builds the HistoryModel from the extras, watches the history rows for its path, readies
 * a rewarded ad, then either solves at once or waits behind the unlock dialog. Solving decodes the
 * picture for the preview, sends it base64-encoded with the prompt strings as one user message,
 * and hands the reply to ResultResponseCallback. ResultActionHandler modes 0, 1 and 2 handle back,
 * the bottom bar and the loaded rows.
 */
package com.meldevio.mathsolver.mathhelper.homeworkhelper.activity

import android.app.Dialog
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.ads.BaseActivity
import app.binding.SolutionBaseBinding
import app.binding.UnlockDialogBinding
import app.callbacks.ResultActionHandler
import app.callbacks.ResultAdCallback
import app.callbacks.ResultDismissListener
import app.callbacks.ResultResponseCallback
import app.history.viewmodel.ResultViewModel
import app.jalrinia.setOnClickAction
import com.meldevio.mathsolver.mathhelper.homeworkhelper.App
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R
import com.meldevio.mathsolver.mathhelper.homeworkhelper.api.SolverApi
import com.meldevio.mathsolver.mathhelper.homeworkhelper.model.Content
import com.meldevio.mathsolver.mathhelper.homeworkhelper.model.ContentModel
import com.meldevio.mathsolver.mathhelper.homeworkhelper.model.HistoryModel
import com.meldevio.mathsolver.mathhelper.homeworkhelper.model.InputModel
import com.meldevio.mathsolver.mathhelper.homeworkhelper.model.MessageModel
import com.meldevio.mathsolver.mathhelper.homeworkhelper.model.SourceModel
import com.welvora.ads.billing.AppPurchase
import com.welvora.ads.service.AdmobApi
import com.welvora.ads.util.Admob
import com.welvora.ads.util.AdsConsentManager
import db.AdsHelper
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * Shows the picture of a problem (extras SCREEN, PATH, and HISTORY_MODEL when opened from the
 * history) and the solving service's answer to it. Past the daily number of free solves
 * ("questions_day") the picture waits behind the unlock dialog.
 */
class ResultActivity : BaseActivity<SolutionBaseBinding>() {
    var historyModel: HistoryModel? = null
    lateinit var resultViewModel: ResultViewModel
    var loadingDialog: Dialog? = null
    var rewardIds: List<String> = arrayListOf()

    override fun getViewModelClass(): Class<*> = ResultViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_result

    override fun initData() {
        val screen = intent.extras?.getString("SCREEN") ?: ""
        // An entry opened from the history reuses its model; otherwise a new one is built with a
        // null first value, the PATH extra, the screen and two false flags.
        historyModel = intent.extras?.getSerializable("HISTORY_MODEL") as HistoryModel?
            ?: HistoryModel(null, intent.extras?.getString("PATH") ?: "", screen, false, false)
        // ViewModelProvider returns the same instance for this activity across configuration
        // changes.
        resultViewModel = ViewModelProvider(this).get(ResultViewModel::class.java)
        // The observer follows this activity's lifecycle; each posted list goes to
        // ResultActionHandler mode 2.
        resultViewModel.histories.observe(this) { ResultActionHandler(this, 2).invoke(it) }
        rewardIds = AdmobApi.getInstance().getListIDByName("reward_all")
        initRewardAds(rewardIds)
        // e.g. with a limit of 3, solves at counts 0, 1 and 2 go ahead, and at count 3 the dialog
        // shows.
        if (App.prefs!!.getInt("COUNT_SOLVE_MATH", 0) >= AdsHelper.getConfigLong(this, "questions_day")) {
            showUnlockDialog(screen)
        } else {
            loadImageFromPath(screen)
        }
    }

    override fun initViews() {
        dataBinding.toolbarInclude.titleView.setText(R.string.bind_solution)
        dataBinding.toolbarInclude.menuButton.visibility = View.GONE
        dataBinding.toolbarInclude.helpButton.visibility = View.GONE
        dataBinding.toolbarInclude.historyButton.visibility = View.GONE
        dataBinding.toolbarInclude.backButton.visibility = View.VISIBLE
        dataBinding.toolbarInclude.backButton.setOnClickAction { ResultActionHandler(this, 0).invoke(it) }
        findViewById<View>(R.id.ll_bottom)!!.setOnClickAction { ResultActionHandler(this, 1).invoke(it) }
    }

    /**
     * Shows the picture, sends it to the solving service (ResultResponseCallback shows the
     * answer) and saves it to the history unless it is there already.
     */
    fun loadImageFromPath(screen: String) {
        // Needs historyModel, which initData sets before calling this.
        val path = historyModel!!.path
        AdsHelper.logEventWithParam(this, "ai_result_view", "screen", screen)
        // decodeFile returns null for a missing or unreadable file, leaving the preview empty.
        dataBinding.previewImage.setImageBitmap(BitmapFactory.decodeFile(path))
        dataBinding.progressBar.visibility = View.VISIBLE
        dataBinding.mathJaxView.visibility = View.GONE
        dataBinding.moreText.visibility = View.GONE
        // readBytes loads the whole file into memory; NO_WRAP leaves line breaks out of the
        // encoded text.
        val data = Base64.encodeToString(File(path).readBytes(), Base64.NO_WRAP)
        // The media type is fixed as image/png whatever the file holds.
        val image = ContentModel("image", SourceModel("base64", "image/png", data))
        val message = MessageModel("user", mutableListOf(image, Content("text", getString(R.string.solver_instruction))))
        // The model name, instruction and system text come from string resources, so they can
        // change without code edits.
        val input = InputModel(getString(R.string.solver_model), 1024, listOf(message), getString(R.string.solver_system), false)
        SolverApi.create(this).solve(input).enqueue(ResultResponseCallback(this))
        // The rows saved for this path reach ResultActionHandler mode 2 through the observer set
        // in initData.
        resultViewModel.loadHistories(this, path)
    }

    /** Asks for the next rewarded ad, when ads may be shown at all. */
    fun initRewardAds(ids: List<String>) {
        // All four checks must pass (an id exists, consent is given, both remote switches are on),
        // and only the first id is used.
        if (ids.isNotEmpty() && AdsConsentManager.getConsentResult(this) && AdsHelper.isEnabled(this, "reward_all")
            && AdsHelper.isEnabled(this, "show_ads")
        ) {
            Admob.getInstance().initRewardAds(this, ids[0])
        }
    }

    /**
     * Watching the video unlocks the picture (ResultAdCallback); buying goes to the billing
     * library; closing the dialog otherwise leaves the screen (ResultDismissListener).
     */
    private fun showUnlockDialog(screen: String) {
        // Inflated with no parent, since the Dialog becomes its parent.
        val unlock = DataBindingUtil.inflate<UnlockDialogBinding>(layoutInflater, R.layout.layout_dialog_iap_reward, null, false)
        // Shared with the dismiss listener so it can tell a dismissal by the watch button from one
        // by the user.
        val isClickReward = Ref.BooleanRef()
        val dialog = Dialog(this)
        dialog.setContentView(unlock.root)
        dialog.setOnDismissListener(ResultDismissListener(isClickReward, this))
        unlock.watchVideoButton.setOnClickAction {
            // Set before dismiss, because dismissing runs the dismiss listener, which reads this
            // flag.
            isClickReward.element = true
            dialog.dismiss()
            Admob.getInstance().showRewardAds(this, ResultAdCallback(Ref.BooleanRef(), this, screen))
        }
        unlock.root.findViewById<View>(R.id.btn_IAP)!!.setOnClickAction { AppPurchase.handleClick(AppPurchase(), it) }
        loadingDialog = dialog
        dialog.show()
    }

    companion object {
        const val DEFAULT_MODE = 0

        /** One more solve today; MainActivity sets the count back to 0 each new day. */
        fun incrementSolveCount(activity: ResultActivity) {
            // Without an editor nothing is counted.
            val editor = App.prefsEditor ?: return
            // apply writes in the background; e.g. a count of 2 becomes 3, so with a limit of 3
            // the next result asks for unlocking.
            editor.putInt("COUNT_SOLVE_MATH", App.prefs!!.getInt("COUNT_SOLVE_MATH", 0) + 1).apply()
        }
    }
}
