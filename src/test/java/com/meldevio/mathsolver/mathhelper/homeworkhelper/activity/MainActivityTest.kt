/*
 * Exercises the main screen built by launch(): tab switching, the toolbar buttons, refusing the
 * camera permission, the daily counters, the collapsible banner's reload timer, and the rating
 * prompt after repeated "solve more" taps. Several tests write App.prefs before launch because
 * MainActivity reads those values while it is created, so seeding must come first. The rating test
 * counts RateDialogs tied to one main activity across four separate ResultActivity instances.
 */
package com.meldevio.mathsolver.mathhelper.homeworkhelper.activity

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import app.rate.ui.RateDialog
import com.meldevio.mathsolver.mathhelper.homeworkhelper.App
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R
import com.meldevio.mathsolver.mathhelper.homeworkhelper.click
import com.meldevio.mathsolver.mathhelper.homeworkhelper.nextScreen
import com.meldevio.mathsolver.mathhelper.homeworkhelper.png
import com.meldevio.mathsolver.mathhelper.homeworkhelper.problem
import com.meldevio.mathsolver.mathhelper.homeworkhelper.tab
import db.AdsHelper
import com.meldevio.mathsolver.mathhelper.homeworkhelper.fragment.ai_math.AIMathFragment
import com.meldevio.mathsolver.mathhelper.homeworkhelper.fragment.calculator.CalculatorFragment
import graph.GraphFragment
import app.pdf.PdfFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tools.ToolsFragment
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private fun launch() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun eachTabSelectsItselfAndShowsItsFragment() {
        val activity = launch()
        val b = activity.dataBinding
        assertTrue(activity.tab is AIMathFragment)
        assertEquals(View.GONE, b.toolbar.backButton.visibility)
        // AI Math comes last, so the loop also checks switching back to the tab that was selected
        // at launch.
        val tabs = listOf(b.calTab to CalculatorFragment::class.java, b.graphTab to GraphFragment::class.java,
            b.pdfTab to PdfFragment::class.java, b.toolsTab to ToolsFragment::class.java, b.aiMathTab to AIMathFragment::class.java)
        val labels = listOf(b.calLabel, b.graphLabel, b.pdfLabel, b.toolsLabel, b.aiMathLabel)
        val titles = listOf(R.string.calculator, R.string.graph, R.string.pdf, R.string.tools, R.string.ai_math)
        for ((i, pick) in tabs.withIndex()) {
            click(pick.first)
            assertTrue(pick.second.isInstance(activity.tab))
            assertEquals(activity.getString(titles[i]), b.toolbar.titleView.text)
            // Exactly one label, the picked one, is blue; all the others are grey.
            labels.forEachIndexed { j, label ->
                assertEquals(activity.getColor(if (i == j) R.color.color_3785FA else R.color.color_8E8E93), label.currentTextColor)
            }
            // Only the PDF and AI Math tabs keep the history button. The others hide it with
            // INVISIBLE, which keeps its space in the toolbar.
            val historyShown = pick.first == b.pdfTab || pick.first == b.aiMathTab
            assertEquals(if (historyShown) View.VISIBLE else View.INVISIBLE, b.toolbar.historyButton.visibility)
        }
    }

    @Test
    fun toolbarOpensHistoryHelpAndSettings() {
        val activity = launch()
        val b = activity.dataBinding
        for ((button, screen) in listOf(b.toolbar.historyButton to HistoryActivity::class.java,
                b.toolbar.helpButton to HowToUseActivity::class.java, b.toolbar.menuButton to SettingsActivity::class.java)) {
            click(button)
            val intent = nextScreen()!!
            assertEquals(screen.name, intent.component?.className)
            // Each opened screen must reach RESUMED, so a crash during its setup fails here.
            assertTrue(Robolectric.buildActivity(screen, intent).setup().get().lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
        }
    }

    @Test
    fun deniedPermissionShowsTheSettingsDialog() {
        val activity = launch()
        val asked = shadowOf(activity).lastRequestedPermission
        // Launch asks for the camera with request code 1111, the same code the denial is fed back
        // with below.
        assertEquals(1111, asked.requestCode)
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        // Clears starts queued during launch, so the next started activity read later is the one
        // opened by the dialog's button.
        shadowOf(activity).clearNextStartedActivities()
        activity.onRequestPermissionsResult(1111, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_DENIED))
        // Runs whatever the denial posted to the main looper before the dialog is read.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.permissionDialog!!
        assertTrue(dialog.isShowing)
        val go = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals(activity.getColor(R.color.color_3785FA), go.currentTextColor)
        go.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.action)
        // The positive button opens this app's system details page, where the permission can be
        // granted by hand.
        assertEquals("package:" + activity.packageName, intent.data.toString())
    }

    @Test
    fun aNewDayResetsTheDailyCounters() {
        Robolectric.setupActivity(android.app.Activity::class.java)
        // A stored date in the past marks a new day. Launch must zero both counters and replace
        // the date.
        App.prefsEditor!!.putString("DATE_NOW", "01/01/2000").putInt("COUNT_SOLVE_MATH", 5).putInt("COUNT_DRAW_GRAPH", 2).apply()
        launch()
        assertEquals(0, App.prefs!!.getInt("COUNT_DRAW_GRAPH", -1))
        assertEquals(0, App.prefs!!.getInt("COUNT_SOLVE_MATH", -1))
        assertTrue(App.prefs!!.getString("DATE_NOW", "") != "01/01/2000")
    }

    @Test
    fun theCollapsibleBannerReloadsWhenItsTimerEnds() {
        // A 30 s reload interval, so idling 31 s of fake time covers one full cycle.
        App.prefsEditor!!.putLong("collap_reload_interval", 30000).apply()
        val activity = launch()
        val container = activity.findViewById<FrameLayout>(R.id.collapse_banner_container_view)!!
        // Emptying the container first makes the reload show up as exactly one new child.
        container.removeAllViews()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertEquals(1, container.childCount)
    }

    @Test
    fun solveMoreOnTheResultScreenPromptsForARatingTheFirstAndFourthTime() {
        val activity = launch()
        // Raises questions_day to 5 so the four solves below stay within the free count.
        AdsHelper.setConfigValue(activity, "questions_day", "5")
        rate.RatePrompt.openCount = 0 // a new process has counted no "solve more" yet
        // Each pass opens a fresh result screen and taps ll_bottom, which finishes it. After each
        // tap it counts the RateDialogs shown so far for this main activity.
        val shown = (1..4).map {
            val result = Robolectric.buildActivity(ResultActivity::class.java, problem(png(40, 20))).setup().get()
            click(result.findViewById(R.id.ll_bottom)!!)
            assertTrue(result.isFinishing)
            ShadowDialog.getShownDialogs().count { it is RateDialog && it.ratingFlow.activity == activity }
        }
        // The counts are cumulative: one dialog after the first tap, none added on the second and
        // third, and another on the fourth.
        assertEquals(listOf(1, 1, 1, 2), shown)
    }
}
