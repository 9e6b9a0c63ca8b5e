package com.meldevio.mathsolver.mathhelper.homeworkhelper.fragment.calculator

import android.app.Application
import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.history.HistoryItemData
import app.history.HistoryState
import app.history.HistoryStore
import app.history.MathTextData
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R
import com.meldevio.mathsolver.mathhelper.homeworkhelper.fragment.about.AboutFragment
import com.meldevio.mathsolver.mathhelper.homeworkhelper.fragment.history_cal.HistoryFragment
import com.meldevio.mathsolver.mathhelper.homeworkhelper.fragment.settings.SettingsFragment
import com.meldevio.mathsolver.mathhelper.homeworkhelper.widget.keyboard.KeyboardView
import history.ui.HistoryViewHolder
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import mathtext.MathSolutionTextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import settings.PrefsHolder

/** The calculator tab hosted in a plain activity, used through its keyboard and buttons. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CalculatorFragmentTest {
    private val controller = Robolectric.buildActivity(AppCompatActivity::class.java)

    @After
    fun stop() {
        controller.destroy()
    }

    private fun start(): CalculatorFragment {
        HistoryState.current = MathTextData("")
        HistoryStore.items = ArrayList()
        val fragment = CalculatorFragment()
        controller.setup().get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment).commitNow()
        idle()
        return fragment
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun type(keyboard: KeyboardView, vararg labels: String) {
        for (label in labels) {
            val key = keyboard.keys.first { it.label == label }
            val time = SystemClock.uptimeMillis()
            keyboard.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, key.x + 4f, key.y + 4f, 0))
            keyboard.dispatchTouchEvent(MotionEvent.obtain(time, time + 40, MotionEvent.ACTION_UP, key.x + 4f, key.y + 4f, 0))
        }
    }

    /** Lets the calculator's worker and timers run until [done], for at most 5 s. */
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            idle()
        }
    }

    private fun answer(fragment: CalculatorFragment) =
        (fragment.viewBinding.solutionView.solutionView as MathSolutionTextView).mathTextViews.singleOrNull()?.text

    /** The screen shown in the calculator's navigation host (a plain Fragment on the calculator). */
    private fun shown(fragment: CalculatorFragment): Fragment =
        fragment.childFragmentManager.findFragmentById(R.id.calculatorNavHost)!!.childFragmentManager.primaryNavigationFragment!!

    @Test
    fun typedInputShowsItsValueLiveOrItsState() {
        val fragment = start()
        val solution = fragment.viewBinding.solutionView
        type(fragment.viewBinding.keyboardMain, "1", "2", "+", "3", "×", "4")
        assertEquals("12+3*4", fragment.viewBinding.mathTextView.text)
        settle { answer(fragment) == "24" }
        assertEquals(solution.solutionView, solution.currentView)
        type(fragment.viewBinding.keyboardMain, "+")
        settle { solution.currentView == solution.incompleteInputView }
        assertEquals(solution.incompleteInputView, solution.currentView)
        type(fragment.viewBinding.keyboardMain, "abc")
        type(fragment.viewBinding.keyboardLetters, "x")
        settle { solution.currentView == solution.invalidInputView }
        assertEquals(solution.invalidInputView, solution.currentView)
        type(fragment.viewBinding.keyboardLetters, "⌫")
        assertEquals("12+3*4+", fragment.viewBinding.mathTextView.text)
        type(fragment.viewBinding.keyboardLetters, "123")
        type(fragment.viewBinding.keyboardMain, "↶")
        assertEquals("12+3*4+x", fragment.viewBinding.mathTextView.text)
    }

    @Test
    fun settledInputsGoToHistoryToBookmarkPickDeleteAndSave() {
        val fragment = start()
        type(fragment.viewBinding.keyboardMain, "1", "+", "1")
        settle { HistoryStore.items.isNotEmpty() }
        type(fragment.viewBinding.keyboardMain, "C", "2", "+", "2")
        settle { fragment.resetTask != null }
        fragment.viewBinding.historyButton.performClick()
        idle()
        val list = (shown(fragment) as HistoryFragment).viewBinding.historyListView
        fun row(position: Int) = list.findViewHolderForAdapterPosition(position) as HistoryViewHolder
        assertEquals("1+1", row(1).mathTextView.text)
        row(1).bookmarkButton.performClick()
        idle()
        assertEquals(listOf("1+1", "2+2"), HistoryStore.items.map { it.mathTextData.text })
        row(1).deleteButton.performClick()
        idle()
        assertEquals(listOf("1+1"), HistoryStore.items.map { it.mathTextData.text })
        val saved = Json.encodeToString(serializer(), HistoryStore.items)
        assertEquals(HistoryStore.items, Json.decodeFromString<ArrayList<HistoryItemData>>(serializer(), saved))
        row(0).calculateButton.performClick()
        idle()
        assertEquals("1+1", fragment.viewBinding.mathTextView.text)
        settle { answer(fragment) == "2" }
        assertEquals("2", answer(fragment))
    }

    @Test
    fun precisionSetInSettingsChangesTheDigits() {
        val fragment = start()
        PrefsHolder.prefs = fragment.requireActivity().getPreferences(Context.MODE_PRIVATE)
        PrefsHolder.resources = fragment.resources
        type(fragment.viewBinding.keyboardMain, "1", "÷", "3")
        settle { answer(fragment)?.startsWith("0.") == true }
        assertEquals("0.3333333333", answer(fragment))
        fragment.viewBinding.settingsButton.performClick()
        idle()
        val settingsScreen = shown(fragment) as SettingsFragment
        settingsScreen.viewBinding.precisionSlider.progress = 3
        settingsScreen.viewBinding.settingsBackButton.performClick()
        idle()
        settle { answer(fragment) == "0.333" }
        assertEquals("0.333", answer(fragment))
    }

    @Test
    fun aboutOpensAndGoesBack() {
        val fragment = start()
        fragment.viewBinding.aboutButton.performClick()
        idle()
        (shown(fragment) as AboutFragment).viewBinding.aboutBackButton.performClick()
        idle()
        assertEquals(Fragment::class.java, shown(fragment).javaClass)
    }
}
