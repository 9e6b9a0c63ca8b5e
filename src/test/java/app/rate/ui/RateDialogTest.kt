/*
 * Robolectric tests of the rating dialog reached from the settings screen's rate row. With no
 * stars, submit keeps the dialog open. A low rating closes it, stores rated in the data
 * preferences and hides the row. Five stars show the review layout and, once the main looper runs,
 * close the dialog without storing rated.
 */
package app.rate.ui

import android.content.Context
import android.view.View
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.meldevio.mathsolver.mathhelper.homeworkhelper.click
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class RateDialogTest {
    private val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()

    private fun openRateDialog(): RateDialog {
        click(activity.dataBinding.rateRow)
        return ShadowDialog.getLatestDialog() as RateDialog
    }

    /**
     * Clicks submit at once, without the debounce wait that click adds.
     */
    private fun submit(dialog: RateDialog) = dialog.findViewById<View>(R.id.tv_submit)!!.performClick()

    /**
     * False when rated was never written.
     */
    private fun rated() = activity.getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean("rated", false)

    @Test
    fun settingsRateRowRatesTheAppAndHidesTheRow() {
        val dialog = openRateDialog()
        assertTrue(dialog.isShowing)
        submit(dialog)
        assertTrue("no star keeps the dialog open", dialog.isShowing)
        // Three stars is below five, so submit rates in place instead of showing the review.
        dialog.ratingBar.rating = 3f
        submit(dialog)
        assertFalse(dialog.isShowing)
        assertTrue(rated())
        assertEquals(View.GONE, activity.dataBinding.rateRow.visibility)
    }

    @Test
    fun fiveStarsGoToTheStoreReviewWhichFailsHereAndCloses() {
        val dialog = openRateDialog()
        dialog.ratingBar.rating = 5f
        submit(dialog)
        assertEquals(View.VISIBLE, dialog.reviewLayout.visibility)
        // Running the queued main-looper work lets the review step finish and close the dialog.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        assertFalse(rated())
    }
}
