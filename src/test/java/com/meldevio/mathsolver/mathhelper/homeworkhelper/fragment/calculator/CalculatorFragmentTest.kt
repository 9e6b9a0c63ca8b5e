/*
 * Exercises the main screen's Calculator tab through its keyboards and buttons: live results and
 * input states, the history list with bookmark, delete and reuse, the precision setting, the about
 * screen and the solution lines. start empties HistoryState before setting up the one MainActivity
 * controller held in main. answer reads the solution only when it has exactly one line. shown
 * reaches the screen inside the calculator's nested navigation host, which History, Settings and
 * About replace and their back buttons restore.
 */
package com.meldevio.mathsolver.mathhelper.homeworkhelper.fragment.calculator

import android.view.View
import androidx.fragment.app.Fragment
import app.history.HistoryState
import app.history.HistoryStore
import app.history.MathTextData
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.MainActivity
import com.meldevio.mathsolver.mathhelper.homeworkhelper.click
import com.meldevio.mathsolver.mathhelper.homeworkhelper.fragment.about.AboutFragment
import com.meldevio.mathsolver.mathhelper.homeworkhelper.fragment.history_cal.HistoryFragment
import com.meldevio.mathsolver.mathhelper.homeworkhelper.fragment.settings.SettingsFragment
import com.meldevio.mathsolver.mathhelper.homeworkhelper.settle
import com.meldevio.mathsolver.mathhelper.homeworkhelper.tab
import com.meldevio.mathsolver.mathhelper.homeworkhelper.tap
import history.ui.HistoryViewHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The Calculator tab of the main screen, used through its keyboard and buttons as a user would. */
@RunWith(RobolectricTestRunner::class)
class CalculatorFragmentTest {
    /**
     * This is kept as a controller, not an activity, because the history test later pauses, stops
     * and destroys it before building a fresh main screen.
     */
    private val main = Robolectric.buildActivity(MainActivity::class.java)

    /** Starts the app's main screen with no input and opens its Calculator tab. */
    private fun start(): CalculatorFragment {
        // Set before setup, so the tab opens on empty input whatever HistoryState held before.
        HistoryState.current = MathTextData("")
        val activity = main.setup().get()
        click(activity.dataBinding.calTab)
        return activity.tab as CalculatorFragment
    }

    /**
     * singleOrNull gives null both when there is no line and when there are several, so a
     * multi-line solution never equals an expected number.
     */
    private fun answer(fragment: CalculatorFragment) =
        fragment.viewBinding.solutionView.solutionView.mathTextViews.singleOrNull()?.text

    /** The screen shown in the calculator's navigation host (a plain Fragment on the calculator). */
    private fun shown(fragment: CalculatorFragment): Fragment =
        fragment.childFragmentManager.findFragmentById(R.id.calculatorNavHost)!!.childFragmentManager.primaryNavigationFragment!!

    @Test
    fun typedInputShowsItsValueLiveOrItsState() {
        val fragment = start()
        val solution = fragment.viewBinding.solutionView
        fragment.viewBinding.keyboardMain.tap("1", "2", "+", "3", "×", "4")
        // × shows as *, and 12+3*4 gives 24 because the multiplication is done first.
        assertEquals("12+3*4", fragment.viewBinding.mathTextView.text)
        settle { answer(fragment) == "24" }
        assertEquals(solution.solutionView, solution.currentView)
        // A trailing + makes the input incomplete rather than invalid.
        fragment.viewBinding.keyboardMain.tap("+")
        settle { solution.currentView == solution.incompleteInputView }
        assertEquals(solution.incompleteInputView, solution.currentView)
        // A letter straight after the + makes 12+3*4+x invalid, not incomplete.
        fragment.viewBinding.keyboardMain.tap("abc")
        fragment.viewBinding.keyboardLetters.tap("x")
        settle { solution.currentView == solution.invalidInputView }
        assertEquals(solution.invalidInputView, solution.currentView)
        // ⌫ removes the x; ↶ on the main keyboard then brings it back, so undo reverses the
        // deletion.
        fragment.viewBinding.keyboardLetters.tap("⌫")
        assertEquals("12+3*4+", fragment.viewBinding.mathTextView.text)
        fragment.viewBinding.keyboardLetters.tap("123")
        fragment.viewBinding.keyboardMain.tap("↶")
        assertEquals("12+3*4+x", fragment.viewBinding.mathTextView.text)
        // C clears the input; a lone unmatched ) is invalid.
        fragment.viewBinding.keyboardMain.tap("C", "2", ")")
        settle { solution.currentView == solution.invalidInputView }
        assertEquals(solution.invalidInputView, solution.currentView)
        // 1÷0 is accepted as input but fails to solve, which is a state apart from invalid.
        fragment.viewBinding.keyboardMain.tap("C", "1", "÷", "0")
        settle { solution.currentView == solution.failedToSolveView }
        assertEquals(solution.failedToSolveView, solution.currentView)
    }

    @Test
    fun settledInputsGoToHistoryToBookmarkPickDeleteAndSurviveARestart() {
        val fragment = start()
        // The first two inputs are awaited through the history count. The third, 3, is awaited
        // through the fragment's resetTask instead, yet it is also expected in the list.
        fragment.viewBinding.keyboardMain.tap("1", "+", "1")
        settle { HistoryStore.items.isNotEmpty() }
        fragment.viewBinding.keyboardMain.tap("C", "2", "+", "2")
        settle { HistoryStore.items.size == 2 }
        fragment.viewBinding.keyboardMain.tap("C", "3")
        settle { fragment.resetTask != null }
        click(fragment.viewBinding.historyButton)
        val list = (shown(fragment) as HistoryFragment).viewBinding.historyListView
        fun row(position: Int) = list.findViewHolderForAdapterPosition(position) as HistoryViewHolder
        // Newest first: 3, then 2+2, then 1+1.
        assertEquals(listOf("3", "2+2", "1+1"), HistoryStore.items.map { it.mathTextData.text })
        // Bookmarking the oldest row moves 1+1 to the top, ahead of the items that are not
        // bookmarked.
        click(row(2).bookmarkButton)
        assertEquals(listOf("1+1", "3", "2+2"), HistoryStore.items.map { it.mathTextData.text })
        val delete = row(1).deleteButton
        // performClick and then click on the same delete button must remove only one item: 3 goes
        // and 2+2 stays.
        delete.performClick()
        click(delete) // a second tap on the row that is going
        assertEquals(listOf("1+1", "2+2"), HistoryStore.items.map { it.mathTextData.text })
        // Row 1 now holds 2+2. Its calculate button puts that text back into the input, where it
        // solves to 4.
        click(row(1).calculateButton)
        assertEquals("2+2", fragment.viewBinding.mathTextView.text)
        settle { answer(fragment) == "4" }
        assertEquals("4", answer(fragment))

        // The activity is torn down and the in-memory list is emptied, so the list that a fresh
        // main screen shows can only come from what was stored: 1+1 still bookmarked and 2+2 not.
        main.pause().stop().destroy()
        HistoryStore.items = ArrayList()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals(listOf("1+1" to true, "2+2" to false), HistoryStore.items.map { it.mathTextData.text to it.isBookmarked })
    }

    @Test
    fun precisionSetInSettingsChangesTheDigits() {
        val fragment = start()
        fragment.viewBinding.keyboardMain.tap("1", "÷", "3")
        settle { answer(fragment)?.startsWith("0.") == true }
        // By default the answer has ten decimals, so 1/3 shows as 0.3333333333.
        assertEquals("0.3333333333", answer(fragment))
        click(fragment.viewBinding.settingsButton)
        val settingsScreen = shown(fragment) as SettingsFragment
        // Progress 3 becomes three decimals, 0.333, once Back leaves Settings.
        settingsScreen.viewBinding.precisionSlider.progress = 3
        click(settingsScreen.viewBinding.settingsBackButton)
        settle { answer(fragment) == "0.333" }
        assertEquals("0.333", answer(fragment))
    }

    @Test
    fun aboutOpensAndGoesBack() {
        val fragment = start()
        click(fragment.viewBinding.aboutButton)
        click((shown(fragment) as AboutFragment).viewBinding.aboutBackButton)
        // After Back the host shows its plain Fragment start screen again, not AboutFragment.
        assertEquals(Fragment::class.java, shown(fragment).javaClass)
    }

    /** An "=" stands before each line of a solution but the first, once that line has its text. */
    @Test
    fun solutionLinesShowTheirEqualsSignOnceFilled() {
        val lines = start().viewBinding.solutionView.solutionView
        // With three lines, the last one empty, hiddenViews holds two entries, one for each line
        // after the first. The sign before 1/2 shows, and the sign before the empty line stays
        // GONE.
        lines.setTexts(listOf("0.5", "1/2", ""))
        settle()
        assertEquals(listOf(View.VISIBLE, View.GONE), lines.hiddenViews.map { it?.visibility })
    }
}
