/*
 * Lets the user type integer coefficients for a linear, quadratic or cubic graph (TYPE_GRAPH 1, 2
 * or 3) and previews the resulting "y = ..." formula. Text typed on the app's custom keyboards
 * into inTextView goes to processInput. processInput sends it to ProcessorCalculator for the
 * solution panel, checks it as the coefficient picked by the a–d tabs, and copies accepted values
 * into GraphFragment's shared coefficient fields. initData snapshots those fields so that
 * onBackPressed can put them back. The first two text changes count as setup and are not treated
 * as input. The screen also loads an interstitial and offers a reward ad once the saved draw count
 * reaches a configured limit.
 */
package com.meldevio.mathsolver.mathhelper.homeworkhelper.activity

import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.ads.BaseActivity
import calculator.ProcessorCalculator
import com.welvora.ads.service.AdmobApi
import com.welvora.ads.util.Admob
import com.welvora.ads.util.AdsConsentManager
import com.bumptech.glide.Glide
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.meldevio.mathsolver.mathhelper.homeworkhelper.App
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R
import com.meldevio.mathsolver.mathhelper.homeworkhelper.widget.keyboard.KeyboardView
import graph.GraphFragment
import databinding.ActivityGraphBinding
import app.history.HistoryState
import app.history.MathTextData
import keyboard.KeyboardInputListener
import keyboard.KeyboardSwitcher
import keyboard.KeyboardType
import keyboardlayout.Keyboard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import db.AdsHelper.getConfigBoolean
import db.AdsHelper.getConfigLong
import settings.PrefsHolder
import state.PendingState
import java.util.TimerTask
import app.jalrinia.ViewExtensions.setSafeClick
import app.callbacks.GraphClickListener
import app.callbacks.GraphResultHandler
import app.history.viewmodel.GraphViewModel
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * All state lives in the activity. The views come from mDataBinding, which BaseActivity provides,
 * and the coefficients are pushed out to GraphFragment's fields.
 */
class GraphActivity : BaseActivity<ActivityGraphBinding>() {
    /**
     * These hold the values entered on this screen, which start at 0 and are not read from
     * GraphFragment. A value of 0 is shown as an empty field by selectTab and processInput.
     */
    var coefficientA: Int = 0
    var coefficientB: Int = 0
    var coefficientC: Int = 0
    var coefficientD: Int = 0
    /**
     * The last warning toast is kept so that a new warning cancels it instead of queueing behind
     * it.
     */
    var toast: Toast? = null



    val debounceDelayMs: Long = 2000

    /**
     * onResume sets this when the precision setting has changed and reads it in the same call. It
     * is reset to false at the end of every onResume.
     */
    val needsRecalculation = AtomicBoolean(false)

    var interstitialAd: InterstitialAd? = null

    var pendingState: PendingState? = null

    /**
     * This is read once from the "COUNT_DRAW_GRAPH" preference in initData and compared with the
     * "questions_day" config value. incrementDrawCount writes the preference but does not update
     * this field.
     */
    var drawCount: Int = 0
    /**
     * These hold a snapshot of GraphFragment's nine coefficients taken in initData, which
     * onBackPressed writes back.
     */
    private var savedLinearA = 0
    private var savedLinearB = 0
    private var savedQuadraticA = 0
    private var savedQuadraticB = 0
    private var savedQuadraticC = 0
    private var savedCubicA = 0
    private var savedCubicB = 0
    private var savedCubicC = 0
    private var savedCubicD = 0

    /**
     * This is assigned in initData. onPause and onResume call into it, so initData must have run
     * before either of them.
     */
    private lateinit var calculatorProcessor: ProcessorCalculator
    lateinit var keyboardSwitcher: KeyboardSwitcher
    /**
     * onPause and loadBackground flush it by cancelling it and then calling run(), which executes
     * its body at once. processInput only cancels it.
     */
    var pendingTask: TimerTask? = null
    /**
     * This is read before the placeholder is shown and is restored at input step 1.
     */
    private var defaultTextColor = 0
    val typingTimeoutMs: Int = 2000
    /**
     * initData shows this text; the focus listener clears it if it is still there when the field
     * gains focus.
     */
    private val placeholderText = "Typing here"
    /**
     * This counts the setup text changes: step 0 clears the field, step 1 resets undo history,
     * focus and colour, and from step 2 onward text is real input. onResume also checks for 2
     * before it recomputes anything.
     */
    private val inputStep = AtomicInteger(0)
    /**
     * This is one of "a" to "d" and picks which coefficient processInput parses and which one is
     * redisplayed on rejection.
     */
    private var selectedVariable: String = "a"
    /**
     * The value comes from the intent extra: 1 is linear, 2 quadratic, 3 cubic. Any other value
     * shows no coefficient tabs beyond the layout default and makes updateFormulaText produce a
     * bare "y = ".
     */
    var graphType: Int = 1
    /**
     * These are the reward ad unit IDs from the "reward_all" list. showRewardAd only ever uses the
     * first one.
     */
    var rewardAdIds: List<String> = arrayListOf()

    var lastActionTime = 0L

    override fun getViewModelClass(): Class<GraphViewModel> {
        return GraphViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_graph
    }

    /**
     * The order of setup matters here. The coefficients are snapshotted first. The history text is
     * set before the change listener exists. Keyboards are wired to inTextView next. The text
     * colour is captured before the placeholder is written. The tabs and layout are then sized for
     * graphType, and ads come last.
     */
    override fun initData() {
        // App.prefs must be initialised before this screen starts, because the !! throws if it is
        // null.
        drawCount = App.prefs?.getInt("COUNT_DRAW_GRAPH", 0)!!
        savedLinearA = GraphFragment.linearSlope
        savedLinearB = GraphFragment.linearIntercept
        savedQuadraticA = GraphFragment.quadraticCoef
        savedQuadraticB = GraphFragment.quadraticLinearCoef
        savedQuadraticC = GraphFragment.quadraticConstant
        savedCubicA = GraphFragment.cubicCoef
        savedCubicB = GraphFragment.cubicQuadraticCoef
        savedCubicC = GraphFragment.cubicLinearCoef
        savedCubicD = GraphFragment.cubicConstant
        // The listener always returns true, so the overlay consumes every touch and nothing
        // beneath it receives taps.
        mDataBinding.overlayView.setOnTouchListener { _, _ -> true }

        // The change listener is attached on the next line, so this text does not reach
        // processInput.
        mDataBinding.inTextView.setText(HistoryState.current.text)
        mDataBinding.inTextView.setOnTextChangedListener {
            processInput(it)
        }
        mDataBinding.inTextView.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && mDataBinding.inTextView.text == placeholderText) {
                mDataBinding.inTextView.text = ""
            }
        }
        // The three callbacks post results, alternative results and errors to solutionView. The
        // first one ignores a null result. Each callback launches on Dispatchers.Main because
        // views may only be touched from the main thread.
        calculatorProcessor = ProcessorCalculator(
            {
                it?.let {
                    CoroutineScope(Dispatchers.Main).launch {
                        mDataBinding.solutionView.showResult(it)
                    }
                }
            },
            {
                CoroutineScope(Dispatchers.Main).launch {
                    mDataBinding.solutionView.showResult(it)
                }
            },
            {
                CoroutineScope(Dispatchers.Main).launch {
                    mDataBinding.solutionView.showError(it)
                }
            },
        )

        // Each keyboard type is paired with its view from the binding and its key layout loaded
        // from XML. The same map feeds both KeyboardSwitcher and the wiring loop below.
        val keyboardElements = hashMapOf(
            KeyboardType.MainKeyboard to (mDataBinding.keyboardMain.root as KeyboardView to Keyboard(this, R.xml.keyboard_main)),
            KeyboardType.LettersKeyboard to (mDataBinding.keyboardLetters.root as KeyboardView to Keyboard(this, R.xml.keyboard_letters)),
            KeyboardType.FunctionsKeyboard to (mDataBinding.keyboardFunctions.root as KeyboardView to Keyboard(
                this, R.xml.keyboard_functions
            )),
            KeyboardType.AnalysisKeyboard to (mDataBinding.keyboardAnalysis.root as KeyboardView to Keyboard(
                this, R.xml.keyboard_analysis
            )),
            KeyboardType.LogicKeyboard to (mDataBinding.keyboardLogic.root as KeyboardView to Keyboard(
                this, R.xml.keyboard_logic
            )),
        )
        // The switcher starts on the first KeyboardType constant.
        keyboardSwitcher = KeyboardSwitcher(
            keyboardElements,
            KeyboardType.values().first(),
        )

        // This creates one listener per keyboard type. All of them share the switcher and
        // inTextView, so keys from any keyboard edit the same field and can switch keyboards.
        val keyboardActionListeners =
            KeyboardType.values().associateWith { keyboard ->
                KeyboardInputListener(
                    keyboardSwitcher,
                    mDataBinding.inTextView,
                )
            }

        // Each view receives its layout and the listener for its own type.
        keyboardElements.forEach { (type, keyboardData) ->
            keyboardData.first.keyboard = keyboardData.second
            keyboardData.first.setOnKeyboardActionListener(keyboardActionListeners[type])
        }

        mDataBinding.inTextView.setOnClickListener {
            mDataBinding.solutionView.hideAllPlaceHolders()
            keyboardSwitcher.show()
        }
        // The current expression is copied into formulaView as raw input. Any running calculation
        // is cancelled and the solution is cleared. Both the system keyboard and the custom
        // keyboard are then hidden and the placeholders come back.
        mDataBinding.btnHideKeyboard.setOnClickListener {
            mDataBinding.formulaView.setInputText(mDataBinding.inTextView.getGeneralTex(), displayResultInsteadOfInput = false, clearInputView = false)
            calculatorProcessor.cancel()
            mDataBinding.solutionView.clearSolution()
            keyBoardHide()
            mDataBinding.solutionView.showAllPlaceHolders()
            keyboardSwitcher.hide()
        }
        // loadBackground flushes the pending task and drops focus before SettingsActivity opens.
        mDataBinding.btnSettings.setOnClickListener {
            loadBackground(R.drawable.ic_background_setting)
            openActivity(SettingsActivity::class.java, null)
        }

        mDataBinding.btnKeyboardSettings.setOnClickListener {
            loadBackground(R.drawable.ic_background_keyboard)
            mDataBinding.inTextView.clearFocusInWeb()
            openActivity(SettingsActivity::class.java, null)
        }




        // The colour is captured before the placeholder is set, so input step 1 can restore the
        // normal colour.
        defaultTextColor = mDataBinding.inTextView.textColor

        mDataBinding.inTextView.setText(placeholderText)

        // This throws if the intent carries no extras at all. A missing key inside existing extras
        // yields 0, which matches none of the branches below.
        graphType = intent.extras?.getInt("TYPE_GRAPH")!!
        // One tab is shown per coefficient of the chosen degree: a and b for linear, a to c for
        // quadratic, all four for cubic. INVISIBLE keeps the hidden tabs' space in the layout.
        if (graphType == 1) {
            mDataBinding.tvA.visibility = View.VISIBLE
            mDataBinding.tvB.visibility = View.VISIBLE
            mDataBinding.tvC.visibility = View.INVISIBLE
            mDataBinding.tvD.visibility = View.INVISIBLE
        } else if (graphType == 2) {
            mDataBinding.tvA.visibility = View.VISIBLE
            mDataBinding.tvB.visibility = View.VISIBLE
            mDataBinding.tvC.visibility = View.VISIBLE
            mDataBinding.tvD.visibility = View.INVISIBLE
        } else if (graphType == 3) {
            mDataBinding.tvA.visibility = View.VISIBLE
            mDataBinding.tvB.visibility = View.VISIBLE
            mDataBinding.tvC.visibility = View.VISIBLE
            mDataBinding.tvD.visibility = View.VISIBLE
        }


        // The graph layout gets a bottom margin of 45% of the screen height. For example, on a
        // 2000 px tall display the margin is 2000 * 45 / 100 = 900 px.
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val screenHeight = displayMetrics.heightPixels
        val desiredLayoutHeight = screenHeight * 45 / 100
        val layoutParams =  mDataBinding.layoutGraph.layoutParams as RelativeLayout.LayoutParams
        layoutParams.setMargins(0, 0, 0, desiredLayoutHeight)
        mDataBinding.layoutGraph.layoutParams = layoutParams

        // The interstitial is loaded through BaseActivity for the "inter_graph" placement, with a
        // GraphResultHandler built on this activity.
        loadInterstitial(this, "inter_graph", AdmobApi.getInstance().getListIDByName("inter_graph"), GraphResultHandler(this, 4))
        rewardAdIds = AdmobApi.getInstance().getListIDByName("reward_all")
        // A reward ad is offered once the saved count reaches the configured daily limit. For
        // example, with a limit of 5 and drawCount 5, 5 >= 5 holds and showRewardAd runs.
        if (drawCount >= getConfigLong(this, "questions_day")) {
            showRewardAd(rewardAdIds)
        }
    }

    /**
     * Back restores the GraphFragment coefficients taken in initData, so coefficient edits made on
     * this screen are discarded when leaving this way.
     */
    override fun onBackPressed() {
        // super runs first, but the method continues after it returns, so the restores below still
        // happen.
        super.onBackPressed()
        GraphFragment.linearSlope = savedLinearA
        GraphFragment.linearIntercept = savedLinearB
        GraphFragment.quadraticCoef = savedQuadraticA
        GraphFragment.quadraticLinearCoef = savedQuadraticB
        GraphFragment.quadraticConstant = savedQuadraticC
        GraphFragment.cubicCoef = savedCubicA
        GraphFragment.cubicQuadraticCoef = savedCubicB
        GraphFragment.cubicLinearCoef = savedCubicC
        GraphFragment.cubicConstant = savedCubicD
    }

    /**
     * imgBack goes through onBackPressed, so the back icon also restores the saved coefficients.
     * Each tab gets a GraphClickListener with its index, 0 to 3 for a to d.
     */
    override fun initViews() {
        setSafeClick(mDataBinding.imgBack) {
            onBackPressed()
        }
        setSafeClick(mDataBinding.imgDone) {
            GraphResultHandler(this, 1).execute()
        }
        mDataBinding.tvA.setOnClickListener(GraphClickListener(this, 0))
        mDataBinding.tvB.setOnClickListener(GraphClickListener(this, 1))
        mDataBinding.tvC.setOnClickListener(GraphClickListener(this, 2))
        mDataBinding.tvD.setOnClickListener(GraphClickListener(this, 3))


    }

    /**
     * The calculation is stopped while the screen is hidden. Any pending task runs once now
     * instead of later, and the reference is dropped so it cannot run twice.
     */
    override fun onPause() {
        super.onPause()
        calculatorProcessor.cancel()
        pendingTask?.cancel()
        pendingTask?.run()
        pendingTask = null
    }

    /**
     * This re-applies settings that may have changed on another screen, such as the keyboard
     * layout and the calculation precision.
     */
    override fun onResume() {
        super.onResume()
        keyboardSwitcher.refresh()

        // The precision is read under a key taken from string resources and defaults to 10 when
        // the preferences or the key are missing.
        val precision = PrefsHolder.prefs?.getInt(PrefsHolder.resources?.getString(R.string.precision), 10) ?: 10
        if (calculatorProcessor.calculator.getPrecision() != precision) {
            calculatorProcessor.calculator.setPrecision(precision)
            needsRecalculation.set(true)
        }
        // Restoring and recomputing only happen after the two setup steps have passed.
        if (inputStep.get() == 2) {
            if (mDataBinding.inTextView.text != HistoryState.current.text) {
                mDataBinding.inTextView.setText(HistoryState.current.text)
            }
            // This recomputes if a calculation was still loading when onPause cancelled it, or if
            // the precision just changed.
            if (mDataBinding.solutionView.currentView == mDataBinding.solutionView.loadingView || needsRecalculation.get()) {
                mDataBinding.solutionView.showView(mDataBinding.solutionView.loadingView)
                processInput(mDataBinding.inTextView.text)
            }

            mDataBinding.inTextView.requestFocusInWeb()
        }
        // The flag is cleared in every case, so a precision change noticed before step 2 does not
        // trigger a later recalculation.
        needsRecalculation.set(false)

    }

    /**
     * The tapped tab becomes the target coefficient and its current value is loaded into the
     * field, with 0 shown as empty. The selected tab gets the highlight drawable and white text,
     * and the other three get a transparent background and grey text. A view that is none of the
     * four tabs changes nothing.
     */
    fun selectTab(tab: TextView) {
        if (tab == mDataBinding.tvA) {
            selectedVariable = "a"
            if (coefficientA != 0) {
                mDataBinding.inTextView.setText(coefficientA.toString())
            } else {
                mDataBinding.inTextView.setText("")
            }
            mDataBinding.tvA.setBackgroundResource(R.drawable.bg_bottom_nav_select)
            mDataBinding.tvB.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    android.R.color.transparent
                )
            )
            mDataBinding.tvC.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    android.R.color.transparent
                )
            )
            mDataBinding.tvD.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    android.R.color.transparent
                )
            )
            mDataBinding.tvA.setTextColor(ContextCompat.getColor(this, R.color.white))
            mDataBinding.tvB.setTextColor(ContextCompat.getColor(this, R.color.color_787B82))
            mDataBinding.tvC.setTextColor(ContextCompat.getColor(this, R.color.color_787B82))
            mDataBinding.tvD.setTextColor(ContextCompat.getColor(this, R.color.color_787B82))
        } else if (tab == mDataBinding.tvB) {
            selectedVariable = "b"
            if (coefficientB != 0) {
                mDataBinding.inTextView.setText(coefficientB.toString())
            } else {
                mDataBinding.inTextView.setText("")
            }
            mDataBinding.tvA.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    android.R.color.transparent
                )
            )
            mDataBinding.tvB.setBackgroundResource(R.drawable.bg_bottom_nav_select)
            mDataBinding.tvC.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    android.R.color.transparent
                )
            )
            mDataBinding.tvD.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    android.R.color.transparent
                )
            )
            mDataBinding.tvA.setTextColor(ContextCompat.getColor(this, R.color.color_787B82))
            mDataBinding.tvB.setTextColor(ContextCompat.getColor(this, R.color.white))
            mDataBinding.tvC.setTextColor(ContextCompat.getColor(this, R.color.color_787B82))
            mDataBinding.tvD.setTextColor(ContextCompat.getColor(this, R.color.color_787B82))
        } else if (tab == mDataBinding.tvC) {
            selectedVariable = "c"
            if (coefficientC != 0) {
                mDataBinding.inTextView.setText(coefficientC.toString())
            } else {
                mDataBinding.inTextView.setText("")
            }
            mDataBinding.tvA.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    android.R.color.transparent
                )
            )
            mDataBinding.tvB.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    android.R.color.transparent
                )
            )
            mDataBinding.tvC.setBackgroundResource(R.drawable.bg_bottom_nav_select)
            mDataBinding.tvD.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    android.R.color.transparent
                )
            )
            mDataBinding.tvA.setTextColor(ContextCompat.getColor(this, R.color.color_787B82))
            mDataBinding.tvB.setTextColor(ContextCompat.getColor(this, R.color.color_787B82))
            mDataBinding.tvC.setTextColor(ContextCompat.getColor(this, R.color.white))
            mDataBinding.tvD.setTextColor(ContextCompat.getColor(this, R.color.color_787B82))
        } else if (tab == mDataBinding.tvD) {
            selectedVariable = "d"
            if (coefficientD != 0) {
                mDataBinding.inTextView.setText(coefficientD.toString())
            } else {
                mDataBinding.inTextView.setText("")
            }
            mDataBinding.tvA.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    android.R.color.transparent
                )
            )
            mDataBinding.tvB.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    android.R.color.transparent
                )
            )
            mDataBinding.tvC.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    android.R.color.transparent
                )
            )
            mDataBinding.tvD.setBackgroundResource(R.drawable.bg_bottom_nav_select)
            mDataBinding.tvA.setTextColor(ContextCompat.getColor(this, R.color.color_787B82))
            mDataBinding.tvB.setTextColor(ContextCompat.getColor(this, R.color.color_787B82))
            mDataBinding.tvC.setTextColor(ContextCompat.getColor(this, R.color.color_787B82))
            mDataBinding.tvD.setTextColor(ContextCompat.getColor(this, R.color.white))
        }
    }


    /**
     * This builds the formula for graphType from the coefficients. a is always printed, even when
     * it is 0. Later terms that are zero are left out, and negative ones are written as "- " plus
     * their absolute value. For example, type 2 with a=1, b=-3, c=0 gives "y = 1x^2 - 3x". Type 3
     * with a=2, b=0, c=5, d=-1 gives "y = 2x^3 + 5x - 1".
     */
    fun updateFormulaText() {
        var formula = "y = "

        when (graphType) {
            1 -> {
                formula += "$coefficientA" + "x "
                if (coefficientB > 0) {
                    formula += "+ " + coefficientB
                } else if (coefficientB < 0) {
                    formula += "- ${-coefficientB}"
                }
            }

            2 -> {
                formula += "$coefficientA" + "x^2 "
                if (coefficientB > 0) {
                    formula += "+ " + coefficientB + "x"
                } else if (coefficientB < 0) {
                    formula += "- ${-coefficientB}" + "x"
                }
                if (coefficientC > 0) {
                    formula += "+ " + coefficientC
                } else if (coefficientC < 0) {
                    formula += "- ${-coefficientC}"
                }
            }

            3 -> {
                formula += "$coefficientA" + "x^3 "
                if (coefficientB > 0) {
                    formula += "+ " + coefficientB + "x^2 "
                } else if (coefficientB < 0) {
                    formula += "- ${-coefficientB}" + "x^2 "
                }
                if (coefficientC > 0) {
                    formula += "+ " + coefficientC + "x "
                } else if (coefficientC < 0) {
                    formula += "- ${-coefficientC}" + "x "
                }
                if (coefficientD > 0) {
                    formula += "+ " + coefficientD
                } else if (coefficientD < 0) {
                    formula += "- ${-coefficientD}"
                }
            }
        }
        // The text is set on tvFormula and then read back, so the formula view and tvFormula
        // always show the same string.
        mDataBinding.tvFormula.text = formula
        Log.d("GraphActivity", "onInTextChange: ${mDataBinding.tvFormula.text}")
        var result = mDataBinding.tvFormula.text.toString()
        // The formula is wrapped in dollar signs, the TeX inline-math delimiters, before
        // formulaView renders it.
        result= "$"+result+"$"
        mDataBinding.formulaView.setInputText(result)
    }

    companion object {
        private const val DEFAULT_TYPE = 0
        /**
         * This adds 1 to the saved "COUNT_DRAW_GRAPH" value and applies the change asynchronously.
         * It returns without writing when there is no preferences editor. An instance's drawCount
         * field keeps its old value until initData runs again.
         */
        fun incrementDrawCount(activity: GraphActivity) {
            val editor = App.prefsEditor ?: return
            val current = App.prefs?.getInt("COUNT_DRAW_GRAPH", 0)!!
            editor.putInt("COUNT_DRAW_GRAPH", current + 1)?.apply()
        }
    }
    /**
     * All four conditions must hold: at least one ID, ad consent granted, and the "reward_all" and
     * "show_ads" config flags both true. Only the first ID is used.
     */
    fun showRewardAd(list: List<String>) {
        if (list.size > 0 && AdsConsentManager.getConsentResult(this) && getConfigBoolean(this,"reward_all") && getConfigBoolean(
                this,"show_ads")) {
            Admob.getInstance().initRewardAds(this, list[0])
        }
    }




    /**
     * Steps 0 and 1 only advance inputStep. From step 2, each change is first saved to
     * HistoryState and sent to the calculator, and then checked as an integer coefficient. A value
     * in range goes to GraphFragment and updates the formula. Rejected input brings back the
     * previous value and shows a toast.
     */
    fun processInput(input: String) {
        when (inputStep.get()) {
            0 -> {
                mDataBinding.inTextView.clear()
                inputStep.incrementAndGet()
                return
            }

            1 -> {
                mDataBinding.inTextView.clearUndoStates()
                mDataBinding.inTextView.requestFocusInWeb()
                mDataBinding.inTextView.setTextColor(defaultTextColor)
                inputStep.incrementAndGet()
                return
            }

            else -> {
                HistoryState.current = MathTextData(input)
                pendingTask?.cancel()
                pendingTask = null

                // The hint shows only while the field is empty.
                mDataBinding.tvHint.visibility = if (mDataBinding.inTextView.text.isNotEmpty()) View.GONE else View.VISIBLE
                mDataBinding.solutionView.visibility =
                    if (mDataBinding.inTextView.text === null) View.GONE else View.VISIBLE

                // Empty text clears the solution, and an unfinished expression shows the
                // incomplete view. Only complete input is calculated.
                if (mDataBinding.inTextView.text.isEmpty()) {
                    calculatorProcessor.cancel()
                    mDataBinding.solutionView.clearSolution()
                } else if (!mDataBinding.inTextView.isComplete()) {
                    calculatorProcessor.cancel()

                    mDataBinding.solutionView.showView(mDataBinding.solutionView.incompleteInputView)
                } else {
                    // Square brackets become parentheses before calculation, so "[2+1]*3" is sent
                    // as "(2+1)*3".
                    calculatorProcessor.calculate(input.replace('[', '(').replace(']', ')'))
                }


                // A lone minus sign is accepted without parsing, so a negative number can be
                // started. The coefficient keeps its previous value until digits follow.
                if (input == "-") return
                // Clearing the field resets the selected coefficient to 0. The empty text then
                // reaches toInt below, which throws, so the catch block shows the integer message
                // and rebuilds the formula with 0.
                if (mDataBinding.inTextView.text == "") {

                    if (selectedVariable == "a") {
                        coefficientA = 0
                    } else if (selectedVariable == "b") {
                        coefficientB=0
                    } else if (selectedVariable == "c") {
                        coefficientC=0
                    } else if (selectedVariable == "d") {
                        coefficientD=0
                    }
                }
                // A decimal point or comma is rejected before parsing. The field is reset to the
                // stored value (empty for 0), a toast asks for an integer, and the formula is
                // redrawn unchanged.
                if (input.contains(".") || input.contains(",")) {
                    if (selectedVariable == "a") {
                        if (coefficientA != 0) {
                            mDataBinding.inTextView.setText(coefficientA.toString())
                        } else {
                            mDataBinding.inTextView.setText("")
                        }
                    } else if (selectedVariable == "b") {
                        if (coefficientB != 0) {
                            mDataBinding.inTextView.setText(coefficientB.toString())
                        } else {
                            mDataBinding.inTextView.setText("")
                        }
                    } else if (selectedVariable == "c") {
                        if (coefficientC != 0) {
                            mDataBinding.inTextView.setText(coefficientC.toString())
                        } else {
                            mDataBinding.inTextView.setText("")
                        }
                    } else if (selectedVariable == "d") {
                        if (coefficientD != 0) {
                            mDataBinding.inTextView.setText(coefficientD.toString())
                        } else {
                            mDataBinding.inTextView.setText("")
                        }
                    }
                    toast?.cancel()
                    toast = Toast.makeText(this, getString(R.string.please_enter_a_integer_number), Toast.LENGTH_SHORT)
                    toast?.show()
                    updateFormulaText()
                    return
                }

                // Each branch keeps the old value, parses the input, and rolls back if the result
                // is out of range, leaving the formula untouched. If toInt throws, the assignment
                // never happens, so the coefficient keeps its old value.
                try {
                    if (selectedVariable == "a") {
                        val valueA = coefficientA
                        coefficientA = input.toInt()
                        // a must be between -10 and 10 and non-zero. For example, typing "12" or
                        // "0" when a is 1 puts "1" back in the field and shows the range toast.
                        if (coefficientA > 10 || coefficientA < -10 || coefficientA == 0) {
                            coefficientA = valueA
                            if (coefficientA != 0) {
                                mDataBinding.inTextView.setText(coefficientA.toString())
                            } else {
                                mDataBinding.inTextView.setText("")
                            }
                            toast?.cancel()
                            toast = Toast.makeText(
                                this,
                                getString(R.string.please_enter_valid_number_10_number_10),
                                Toast.LENGTH_SHORT
                            )
                            toast?.show()
                            return
                        } else {
                            // An accepted a is the leading coefficient for every degree: the slope
                            // for linear, the x^2 coefficient for quadratic and the x^3
                            // coefficient for cubic.
                            if (graphType == 1) {
                                GraphFragment.linearSlope = coefficientA
                            } else if (graphType == 2) {
                                GraphFragment.quadraticCoef = coefficientA
                            } else if (graphType == 3) {
                                GraphFragment.cubicCoef = coefficientA
                            }
                        }
                    } else if (selectedVariable == "b") {
                        val valueB = coefficientB
                        coefficientB = input.toInt()
                        // b, c and d may be zero, so only the -10 to 10 range is checked.
                        if (coefficientB > 10 || coefficientB < -10) {
                            coefficientB = valueB
                            if (coefficientB != 0) {
                                mDataBinding.inTextView.setText(coefficientB.toString())
                            } else {
                                mDataBinding.inTextView.setText("")
                            }
                            toast?.cancel()
                            toast = Toast.makeText(
                                this,
                                getString(R.string.please_enter_valid_number_10_number_10),
                                Toast.LENGTH_SHORT
                            )
                            toast?.show()
                            return
                        } else {
                            // b maps to the intercept, the x coefficient or the x^2 coefficient,
                            // depending on the degree.
                            if (graphType == 1) {
                                GraphFragment.linearIntercept = coefficientB
                            } else if (graphType == 2) {
                                GraphFragment.quadraticLinearCoef = coefficientB
                            } else if (graphType == 3) {
                                GraphFragment.cubicQuadraticCoef = coefficientB
                            }
                        }
                    } else if (selectedVariable == "c") {
                        val valueC = coefficientC

                        coefficientC = input.toInt()

                        if (coefficientC > 10 || coefficientC < -10) {
                            coefficientC = valueC
                            if (coefficientC != 0) {
                                mDataBinding.inTextView.setText(coefficientC.toString())
                            } else {
                                mDataBinding.inTextView.setText("")
                            }
                            toast?.cancel()
                            toast = Toast.makeText(
                                this,
                                getString(R.string.please_enter_valid_number_10_number_10),
                                Toast.LENGTH_SHORT
                            )
                            toast?.show()
                            return
                        } else {
                            // c is stored as the quadratic constant or the cubic x coefficient.
                            // For a linear graph, no GraphFragment field receives it.
                            if (graphType == 2) {
                                GraphFragment.quadraticConstant = coefficientC
                            } else if (graphType == 3) {
                                GraphFragment.cubicLinearCoef = coefficientC
                            }
                        }
                    } else if (selectedVariable == "d") {
                        val valueD = coefficientD
                        coefficientD = input.toInt()
                        if (coefficientD > 10 || coefficientD < -10) {
                            coefficientD = valueD
                            if (coefficientD != 0) {

                                mDataBinding.inTextView.setText(coefficientD.toString())
                            } else {

                                mDataBinding.inTextView.setText("")
                            }
                            toast?.cancel()
                            toast = Toast.makeText(
                                this,
                                getString(R.string.please_enter_valid_number_10_number_10),
                                Toast.LENGTH_SHORT
                            )
                            toast?.show()
                            return
                        } else {
                            // d is stored in GraphFragment only for the cubic graph.
                            if (graphType == 3) {
                                GraphFragment.cubicConstant = coefficientD
                            }
                        }
                    }
                    // The formula is rebuilt only after a value has passed its range check.
                    updateFormulaText()

                } catch (e: Exception) {
                    e.printStackTrace()
                    if (selectedVariable == "a") {
                        if (coefficientA != 0) {
                            mDataBinding.inTextView.setText(coefficientA.toString())
                        } else {
                            mDataBinding.inTextView.setText("")
                        }
                    } else if (selectedVariable == "b") {
                        if (coefficientB != 0) {
                            mDataBinding.inTextView.setText(coefficientB.toString())
                        } else {
                            mDataBinding.inTextView.setText("")
                        }
                    } else if (selectedVariable == "c") {
                        if (coefficientC != 0) {
                            mDataBinding.inTextView.setText(coefficientC.toString())
                        } else {
                            mDataBinding.inTextView.setText("")
                        }
                    } else if (selectedVariable == "d") {
                        if (coefficientD != 0) {
                            mDataBinding.inTextView.setText(coefficientD.toString())
                        } else {
                            mDataBinding.inTextView.setText("")
                        }
                    }
                    toast?.cancel()
                    toast = Toast.makeText(this, getString(R.string.please_enter_a_integer_number), Toast.LENGTH_SHORT)
                    toast?.show()
                    updateFormulaText()
                }
            }
        }
    }

    /**
     * Flushes any pending task and clears input focus before another screen opens. drawableId is a
     * drawable resource id.
     */
    fun loadBackground(drawableId: Int) {
        // Calling run() after cancel() executes the task's body once on this thread. Clearing the
        // reference keeps onPause from running it again.
        pendingTask?.cancel()
        pendingTask?.run()
        pendingTask = null
        mDataBinding.inTextView.clearFocusInWeb()
        Glide.with(mDataBinding.root).load(drawableId)

    }

    /** Hides the system keyboard; the coefficients are typed on the app's own keyboard. */
    fun keyBoardHide() {
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(mDataBinding.root.windowToken, 0)
    }
}
