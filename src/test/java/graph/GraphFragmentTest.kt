/*
 * Drives the main screen's graph tab end to end. Add opens the type sheet, a row and Next start
 * GraphActivity, coefficients are typed on its keyboard, and Done or Back return to the main
 * screen, whose formula views and graph are then checked. The main controller is paused and
 * stopped while the equation screen runs, and restarted only after that screen is destroyed. The
 * tests depend on the COUNT_DRAW_GRAPH preference, which counts drawn graphs against the daily
 * count set in start, and on GraphFragment's static coefficients, which the equation screen
 * writes.
 */
package graph

import android.view.View
import app.reward.RewardSheetDialog
import app.sheets.GraphTypeSheet
import com.meldevio.mathsolver.mathhelper.homeworkhelper.App
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.GraphActivity
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.MainActivity
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.SettingsActivity
import com.meldevio.mathsolver.mathhelper.homeworkhelper.click
import com.meldevio.mathsolver.mathhelper.homeworkhelper.drawn
import com.meldevio.mathsolver.mathhelper.homeworkhelper.nextScreen
import com.meldevio.mathsolver.mathhelper.homeworkhelper.settle
import com.meldevio.mathsolver.mathhelper.homeworkhelper.tab
import com.meldevio.mathsolver.mathhelper.homeworkhelper.tap
import com.meldevio.mathsolver.mathhelper.homeworkhelper.widget.keyboard.KeyboardView
import db.AdsHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The graph tab of the main screen, used as a new user would: Add, the type sheet, the equation screen and its keyboard. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class GraphFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val main = Robolectric.buildActivity(MainActivity::class.java)
    private lateinit var tab: GraphFragment

    @Before
    fun start() {
        // The daily graph count that the splash copies from the remote-config defaults.
        AdsHelper.setConfigValue(app, "questions_day", "3")
        click(main.setup().get().dataBinding.graphTab)
        // tab is read only after the graph tab's button has been clicked, since the cast expects
        // the shown tab to be GraphFragment.
        tab = main.get().tab as GraphFragment
    }

    /** Graph tab -> Add -> the sheet's [row] -> Next: the equation screen that the app starts, over the main screen. */
    private fun openEquation(row: Int): ActivityController<GraphActivity> {
        click(tab.dataBinding.addGraphButton)
        // The sheet is looked up by its tag in the tab's child fragment manager, so Add must have
        // shown it there.
        val sheet = tab.childFragmentManager.findFragmentByTag("BtsGraphFragment") as GraphTypeSheet
        click(sheet.requireDialog().findViewById(row))
        click(sheet.requireDialog().findViewById(R.id.tv_next))
        // The intent that the sheet's Next produced is replayed into a GraphActivity controller.
        // Main is then paused and stopped, as happens when a new screen covers it.
        val screen = Robolectric.buildActivity(GraphActivity::class.java, nextScreen())
        main.pause().stop()
        return screen.setup().also { settle() }
    }

    /** Picks a coefficient's tab, taps the input to bring up the keyboard and presses [keys]. */
    private fun GraphActivity.enter(coefficient: View, vararg keys: String) {
        click(coefficient)
        click(dataBinding.inTextView)
        val keyboard = dataBinding.keyboardMain.root as KeyboardView
        for (label in keys) {
            keyboard.tap(label)
            // Settling after each key makes the screen deal with that key before the next one,
            // which the range test relies on when 1 is taken and then 11 is refused.
            settle()
        }
    }

    /** Done: the equation screen closes. */
    private fun GraphActivity.done() {
        click(dataBinding.imgDone)
        assertTrue(isFinishing)
    }

    /** Opens the equation screen of the sheet's [row] and works [input] on it; once it is gone the main screen, with the graph tab, comes back. */
    private fun equation(row: Int, input: GraphActivity.() -> Unit) {
        val screen = openEquation(row)
        screen.get().input()
        // The equation screen is destroyed before main restarts and resumes, so the tab only sees
        // the values that screen left behind.
        screen.pause().stop().destroy()
        main.restart().resume()
        settle()
    }

    /**
     * Gives 0 while nothing has been counted.
     */
    private fun count() = App.prefs!!.getInt("COUNT_DRAW_GRAPH", 0)

    @Test
    fun quadraticIsPlottedWithItsFormula() {
        equation(R.id.rl_2) {
            enter(dataBinding.tvA, "1")
            // The minus key's label is the Unicode minus sign, not the ASCII hyphen.
            enter(dataBinding.tvC, "−", "4")
            done()
        }
        // With B unset there is no x term, so the formula is 1x^2 - 4, in LaTeX between dollar
        // signs.
        assertEquals("\$y = 1x^2 - 4\$", tab.dataBinding.webView2.inputText)
        // The main screen drawn as shown. The curve (its blue) crosses the x axis at x = -2 and
        // x = 2: 100 px a unit from the middle of the graph view.
        val shot = drawn(main.get().window.decorView)
        val view = tab.dataBinding.graphView
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        // The crossings at x = ±2 units lie ±200 px from the view's centre. The check looks up to
        // 6 px above and below the axis for the formula's paint colour.
        for (x in listOf(at[0] + view.width / 2 - 200, at[0] + view.width / 2 + 200)) {
            assertTrue((-6..6).any { dy -> shot.getPixel(x, at[1] + view.height / 2 + dy) == tab.formula2!!.paint.color })
        }
        // Below the daily count the draw is counted.
        assertEquals(1, count())
    }

    @Test
    fun linearAndCubicKeepTheirOwnSlots() {
        equation(R.id.rl_1) {
            enter(dataBinding.tvA, "2")
            enter(dataBinding.tvB, "−", "3")
            done()
        }
        equation(R.id.rl_3) {
            enter(dataBinding.tvA, "1")
            enter(dataBinding.tvC, "−", "4")
            done()
        }
        // Each equation type fills its own slot: the line goes to webView1 and the cubic to
        // webView3, so the second equation leaves the first one standing.
        assertEquals("\$y = 2x - 3\$", tab.dataBinding.webView1.inputText)
        assertEquals("\$y = 1x^3 - 4x \$", tab.dataBinding.webView3.inputText)
        // The line meets the x axis at 1.5; the cubic at 0 and 2.
        assertEquals(0f, tab.formula1!!.function(1.5f))
        assertEquals(listOf(0f, 0f), listOf(tab.formula3!!.function(0f), tab.formula3!!.function(2f)))
    }

    @Test
    fun zeroOrOutOfRangeLeadingCoefficientIsRefused() {
        val screen = openEquation(R.id.rl_1).get()
        // Done with no A entered shows the A-range toast and keeps the screen open.
        click(screen.dataBinding.imgDone)
        assertEquals(app.getString(R.string.please_enter_a_valid_number_for_a_a_0_or_a_0), ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)
        // 0 is refused, then 1 is taken and 11 refused: the input goes back to 1.
        screen.enter(screen.dataBinding.tvA, "0", "1", "1")
        assertTrue(ShadowToast.showedToast(app.getString(R.string.please_enter_valid_number_10_number_10)))
        assertEquals("1", screen.dataBinding.inTextView.text)
        // The static linearSlope holds the value that was taken, 1.
        assertEquals(1, GraphFragment.linearSlope)
    }

    @Test
    fun pastTheDailyCountTheGraphIsDrawnWithoutTheRewardSheet() {
        // The ad library stand-in has no reward ad ids, so GraphResultHandler sends the graph at once.
        App.prefsEditor!!.putInt("COUNT_DRAW_GRAPH", 3).commit()
        equation(R.id.rl_1) {
            enter(dataBinding.tvA, "2")
            done()
        }
        // getLatestDialog may give any dialog or null; only a reward sheet fails this check.
        assertFalse(ShadowDialog.getLatestDialog() is RewardSheetDialog)
        // With only A set, the formula is 2x followed by a space.
        assertEquals("\$y = 2x \$", tab.dataBinding.webView1.inputText)
        assertEquals(3, count())
    }

    @Test
    fun backRestoresThePreviousCoefficients() {
        equation(R.id.rl_2) {
            enter(dataBinding.tvA, "1")
            done()
        }
        equation(R.id.rl_2) {
            enter(dataBinding.tvA, "5")
            // The static coefficient changes as soon as the key is taken, before Done.
            assertEquals(5, GraphFragment.quadraticCoef)
            click(dataBinding.imgBack)
        }
        // Back puts back the 1 from the first equation and leaves the formula unchanged.
        assertEquals(1, GraphFragment.quadraticCoef)
        assertEquals("\$y = 1x^2 \$", tab.dataBinding.webView2.inputText)
    }

    @Test
    fun settingsButtonsOpenSettings() {
        val screen = openEquation(R.id.rl_1).get()
        // Both the screen's settings button and the keyboard's settings button must start
        // SettingsActivity; nextScreen is read after each click.
        for (button in listOf(screen.dataBinding.btnSettings, screen.dataBinding.btnKeyboardSettings)) {
            click(button)
            assertEquals(SettingsActivity::class.java.name, nextScreen()?.component?.className)
        }
    }
}
