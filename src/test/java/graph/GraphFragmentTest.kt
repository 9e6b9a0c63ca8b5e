package graph

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.databinding.ViewDataBinding
import app.ads.BaseActivity
import app.history.viewmodel.GraphViewModel
import app.reward.RewardSheetDialog
import app.sheets.GraphTypeSheet
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.GraphActivity
import db.AdsHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class GraphFragmentTest {
    /** Hosts the graph tab the way the main screen does: a BaseActivity with the tab in its content frame. */
    class Host : BaseActivity<ViewDataBinding>() {
        override fun getLayoutId() = R.layout.activity_main
        override fun getViewModelClass() = GraphViewModel::class.java
        override fun initData() {}
        override fun initViews() {
            supportFragmentManager.beginTransaction().replace(R.id.fl_content, GraphFragment()).commitNow()
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    private val host = Robolectric.buildActivity(Host::class.java)
    private lateinit var fragment: GraphFragment

    @Before
    fun start() {
        AdsHelper.setConfigValue(app, "questions_day", "3")
        fragment = host.setup().get().supportFragmentManager.fragments[0] as GraphFragment
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /** Graph tab -> add -> the sheet's row for [type] -> Next: the equation screen, started. */
    private fun openEquation(type: Int): GraphActivity {
        fragment.dataBinding.addGraphButton.performClick()
        idle()
        val sheet = fragment.childFragmentManager.findFragmentByTag("BtsGraphFragment") as GraphTypeSheet
        sheet.requireDialog().findViewById<View>(listOf(R.id.rl_1, R.id.rl_2, R.id.rl_3)[type - 1]).performClick()
        sheet.requireDialog().findViewById<View>(R.id.tv_next).performClick()
        val screen = Robolectric.buildActivity(GraphActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        idle()
        return screen
    }

    /** Picks the coefficient's tab and types its value on the keyboard's input. */
    private fun GraphActivity.enter(tab: View, value: String) {
        tab.performClick()
        idle()
        dataBinding.inTextView.edit(value)
        idle()
    }

    /** Back on the graph tab once the equation screen is gone. */
    private fun returnToTab() {
        idle()
        host.pause().resume()
    }

    @Test
    fun quadraticIsPlottedWithItsFormula() {
        openEquation(2).apply {
            enter(dataBinding.tvA, "1")
            enter(dataBinding.tvC, "-4")
            dataBinding.imgDone.performClick()
            assertTrue(isFinishing)
        }
        returnToTab()
        assertEquals("\$y = 1x^2 - 4\$", fragment.dataBinding.webView2.inputText)
        // The tab drawn as shown; its graph view is at the top left.
        val tab = fragment.requireView()
        val view = fragment.dataBinding.graphView
        val shot = Bitmap.createBitmap(tab.width, tab.height, Bitmap.Config.ARGB_8888)
        tab.draw(Canvas(shot))
        File("target/screens").mkdirs()
        File("target/screens/graph_quadratic.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The curve (its blue) crosses the x axis at x = -2 and x = 2: 100 px a unit from the middle.
        for (x in listOf(view.width / 2 - 200, view.width / 2 + 200)) {
            assertTrue((-6..6).any { dy -> shot.getPixel(x, view.height / 2 + dy) == fragment.formula2!!.paint.color })
        }
        assertEquals(1, app.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE).getInt("COUNT_DRAW_GRAPH", 0))
    }

    @Test
    fun zeroOrOutOfRangeLeadingCoefficientIsRefused() {
        val screen = openEquation(1)
        screen.enter(screen.dataBinding.tvA, "11")
        assertTrue(ShadowToast.showedToast(app.getString(R.string.please_enter_valid_number_10_number_10)))
        assertEquals(0, GraphFragment.linearSlope)
        screen.dataBinding.imgDone.performClick()
        assertEquals(app.getString(R.string.please_enter_a_valid_number_for_a_a_0_or_a_0), ShadowToast.getTextOfLatestToast())
        assertTrue(!screen.isFinishing)
    }

    @Test
    fun pastTheDailyCountTheRewardSheetShows() {
        app.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE).edit().putInt("COUNT_DRAW_GRAPH", 3)
            .putBoolean("reward_all", true).putBoolean("show_ads", true).commit()
        app.getSharedPreferences("ads_consent", Context.MODE_PRIVATE).edit().putBoolean("consent_result", true).commit()
        val screen = openEquation(1)
        screen.rewardAdIds = listOf("reward")
        screen.enter(screen.dataBinding.tvA, "2")
        screen.dataBinding.imgDone.performClick()
        idle()
        assertTrue(ShadowDialog.getLatestDialog() is RewardSheetDialog && ShadowDialog.getLatestDialog().isShowing)
        assertTrue(!screen.isFinishing)
        assertEquals(null, fragment.formula1)
    }

    @Test
    fun backRestoresThePreviousCoefficients() {
        openEquation(2).apply {
            enter(dataBinding.tvA, "1")
            dataBinding.imgDone.performClick()
        }
        returnToTab()
        openEquation(2).apply {
            enter(dataBinding.tvA, "5")
            assertEquals(5, GraphFragment.quadraticCoef)
            dataBinding.imgBack.performClick()
        }
        returnToTab()
        assertEquals(1, GraphFragment.quadraticCoef)
        assertEquals("\$y = 1x^2 \$", fragment.dataBinding.webView2.inputText)
    }
}
