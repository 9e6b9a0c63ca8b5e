/*
 * onCreateView builds five keyboard views that share one KeyboardSwitcher and one input view. It
 * then sets up the processor with three callbacks and routes text, focus and click events to the
 * handler classes by index. onInputChanged is the single path from new input to an answer; refresh
 * calls it again when the screen returns with a new precision or a history pick. resetTask is
 * shared state: when it is non-null, an entry is waiting for the history, and navigate and onPause
 * write it before leaving. The destination listener is added in onStart and removed in onStop, so
 * it fires only while the fragment is started.
 */
package com.meldevio.mathsolver.mathhelper.homeworkhelper.fragment.calculator

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.calculator.CalculatorClickListener
import app.calculator.CalculatorTask
import app.calculator.SolutionCallback
import app.datastore.DispatchedFunction
import app.history.HistoryState
import app.history.MathTextData
import app.jalrinia.CallbackAdapter
import app.jalrinia.ViewExtensions
import app.listener.FocusChangeListener
import app.tasks.ResetTimerTask
import calculator.ProcessorCalculator
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.ResultActivity
import com.meldevio.mathsolver.mathhelper.homeworkhelper.databinding.FragmentCalculatorBinding
import keyboard.KeyboardInputListener
import keyboard.KeyboardSwitcher
import keyboard.KeyboardType
import keyboardlayout.Keyboard
import settings.PrefsHolder

/**
 * The calculator tab. What is typed on its keyboards is worked out as it changes, and the answer
 * shown below it (ProcessorCalculator, then SolutionCallback 0 and 1); an answer left standing for
 * [delay] ms puts its input into the history (ResetTimerTask, then CalculatorTask 1). History,
 * settings and about open over it, in its navigation host.
 */
class CalculatorFragment : Fragment() {
    lateinit var viewBinding: FragmentCalculatorBinding
    lateinit var keyboardSwitcher: KeyboardSwitcher
    private lateinit var calculatorProcessor: ProcessorCalculator
    /**
     * Kept so that new input, or the view being destroyed, can cancel a pending history write.
     */
    var resetTask: ResetTimerTask? = null

    /** The longest answer shown, in characters. */
    val maxLength = 30

    /** How long an answer must stand before its input goes into the history, in ms. */
    val delay = 2000L

    /**
     * Runs refresh whenever the nav host reaches calculatorFragment. This happens when history,
     * settings or about closes, and at once on registration if that is the current destination.
     */
    private val onBackToCalculator = NavController.OnDestinationChangedListener { _, destination, _ ->
        if (destination.id == R.id.calculatorFragment) refresh()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentCalculatorBinding.bind(inflater.inflate(R.layout.fragment_calculator, container, false))
        val keyboardElements = hashMapOf(
            KeyboardType.MainKeyboard to (viewBinding.keyboardMain to Keyboard(requireContext(), R.xml.keyboard_main)),
            KeyboardType.LettersKeyboard to (viewBinding.keyboardLetters to Keyboard(requireContext(), R.xml.keyboard_letters)),
            KeyboardType.FunctionsKeyboard to (viewBinding.keyboardFunctions to Keyboard(requireContext(), R.xml.keyboard_functions)),
            KeyboardType.AnalysisKeyboard to (viewBinding.keyboardAnalysis to Keyboard(requireContext(), R.xml.keyboard_analysis)),
            KeyboardType.LogicKeyboard to (viewBinding.keyboardLogic to Keyboard(requireContext(), R.xml.keyboard_logic)),
        )
        // values().first() is whichever KeyboardType is declared first, so reordering the enum
        // changes the starting keyboard.
        keyboardSwitcher = KeyboardSwitcher(keyboardElements, KeyboardType.values().first())
        keyboardElements.values.forEach { (view, keyboard) ->
            view.keyboard = keyboard
            view.setOnKeyboardActionListener(KeyboardInputListener(keyboardSwitcher, viewBinding.mathTextView))
        }
        // Answers reach the views on the UI thread (SolutionCallback 0); SolutionCallback 1 shows
        // an answer, or the state an error's message names. No answer yet means loading. An
        // answer whose last line (its input) is no longer the input came too late: it is dropped.
        calculatorProcessor = ProcessorCalculator(
            {
                SolutionCallback(this, 0).invoke({
                    if (it == null) viewBinding.solutionView.showView(viewBinding.solutionView.loadingView)
                    else SolutionCallback(this, 1).invoke(it)
                })
            },
            {
                SolutionCallback(this, 0).invoke({
                    // last() throws on an empty list, so every answer list must carry at least its
                    // input line.
                    if (it.last() == viewBinding.mathTextView.text) SolutionCallback(this, 1).invoke(it)
                })
            },
            {
                SolutionCallback(this, 0).invoke({
                    // it is a string resource id. The message shows only while the input is
                    // complete, so an error about unfinished input does not replace the
                    // incomplete-input view that onInputChanged put up.
                    if (viewBinding.mathTextView.isComplete()) SolutionCallback(this, 1).invoke(listOf(getString(it)))
                })
            },
        )
        // The integer picks which action a handler runs for this fragment. The clicks below use 0
        // for history, 1 for settings, 2 for about, 3 for the input itself and 4 for hiding the
        // keyboard.
        viewBinding.mathTextView.setOnTextChangedListener(CallbackAdapter(this, 3))
        viewBinding.mathTextView.onFocusChangeListener = FocusChangeListener(this, 3)
        viewBinding.mathTextView.setOnClickListener(CalculatorClickListener(this, 3))
        viewBinding.historyButton.setOnClickListener(CalculatorClickListener(this, 0))
        viewBinding.settingsButton.setOnClickListener(CalculatorClickListener(this, 1))
        viewBinding.aboutButton.setOnClickListener(CalculatorClickListener(this, 2))
        viewBinding.hideKeyboardButton.setOnClickListener(CalculatorClickListener(this, 4))
        ViewExtensions.setSafeClick(viewBinding.solveButton, SolutionCallback(this, 3))
        keyboardSwitcher.show()
        return viewBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Paired with the removal in onStop, so the listener is never registered twice across
        // restarts and refresh never runs while stopped.
        navController().addOnDestinationChangedListener(onBackToCalculator)
    }

    /** An answer waiting for the history goes there before the screen pauses (the file is written then). */
    override fun onPause() {
        super.onPause()
        // The history write runs now rather than after the rest of [delay]. For example, leaving
        // 500 ms after an answer appeared still records it.
        if (resetTask != null) CalculatorTask(this, 1).run()
    }

    override fun onStop() {
        super.onStop()
        navController().removeOnDestinationChangedListener(onBackToCalculator)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        calculatorProcessor.cancel()
        resetTask?.cancel()
    }

    private fun navController(): NavController =
        (childFragmentManager.findFragmentById(R.id.calculatorNavHost) as NavHostFragment).navController

    /** Opens history, settings or about over the calculator; an answer waiting for the history goes there first. */
    fun navigate(actionId: Int) {
        // Does nothing unless the calculator itself is showing. A second tap while history or
        // settings is open therefore does not navigate with an action that does not belong to that
        // destination.
        if (navController().currentDestination?.id != R.id.calculatorFragment) return
        if (resetTask != null) CalculatorTask(this, 1).run()
        navController().navigate(actionId)
    }

    /** Works the answer of the new input out, or shows why there is none. */
    fun onInputChanged(input: String) {
        // Recorded first, even for empty input, so refresh can later compare the view's text
        // against it.
        HistoryState.current = MathTextData(input)
        // The previous answer no longer stands, so its pending history entry is dropped instead of
        // written.
        resetTask?.cancel()
        resetTask = null
        // There are three cases. Empty input clears the answer. Unfinished input such as "2+" or
        // "(3" cancels the work in progress and shows the incomplete view. Only complete input
        // such as "2+3" reaches the calculator.
        if (input.isEmpty()) {
            calculatorProcessor.cancel()
            viewBinding.solutionView.clearSolution()
        } else if (!viewBinding.mathTextView.isComplete()) {
            calculatorProcessor.cancel()
            viewBinding.solutionView.showView(viewBinding.solutionView.incompleteInputView)
        } else {
            DispatchedFunction(1, calculatorProcessor.calculator, input).invoke()
        }
    }

    /**
     * On the calculator again (on start, and when history, settings or about closes): takes up
     * the precision set in settings and an input picked in the history, and works the answer out
     * again if either changed.
     */
    private fun refresh() {
        keyboardSwitcher.refresh()
        // Falls back to 10 when prefs is null, and getInt also gives 10 when no value is stored.
        val precision = PrefsHolder.prefs?.getInt(PrefsHolder.resources?.getString(R.string.precision), 10) ?: 10
        // Compared before the value is set, because after setPrecision the two would always match.
        val changed = calculatorProcessor.calculator.getPrecision() != precision
        calculatorProcessor.calculator.setPrecision(precision)
        // Setting different text already reports the change through the text-changed listener, so
        // the answer is worked out directly only when the text stayed the same.
        if (viewBinding.mathTextView.text != HistoryState.current.text) {
            viewBinding.mathTextView.text = HistoryState.current.text
        } else if (changed) {
            onInputChanged(viewBinding.mathTextView.text)
        }
    }

    companion object {
        /** Opens the result screen for the typed problem (bundle: SCREEN, PATH). */
        fun openActivity(fragment: CalculatorFragment, bundle: Bundle?) {
            // A null bundle opens the result screen with no extras.
            val intent = Intent(fragment.requireContext(), ResultActivity::class.java)
            bundle?.let { intent.putExtras(it) }
            fragment.startActivity(intent)
        }
    }
}
