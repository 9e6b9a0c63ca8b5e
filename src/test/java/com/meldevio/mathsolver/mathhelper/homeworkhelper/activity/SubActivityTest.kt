/*
 * Drives a screen offering weekly, monthly and yearly plans, checking that tapping either a plan's
 * container or its radio selects that plan alone, and that the sale badge and price dividers
 * follow the selection.
 */
package com.meldevio.mathsolver.mathhelper.homeworkhelper.activity

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.meldevio.mathsolver.mathhelper.homeworkhelper.click
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SubActivityTest {
    @Test
    fun eachPlanIsSelectedByItsContainerOrRadio() {
        val activity = Robolectric.buildActivity(SubActivity::class.java).setup().get()
        val b = activity.dataBinding
        // The container is tapped here, not the radio, yet the radio must end up checked and the
        // other two cleared.
        click(b.weeklyContainer)
        assertTrue(b.weeklyRadio.isChecked)
        assertFalse(b.yearlyRadio.isChecked || b.monthlyRadio.isChecked)
        assertEquals(View.VISIBLE, b.weeklySaleBadge.visibility)
        click(b.monthlyRadio)
        assertTrue(b.monthlyRadio.isChecked)
        assertFalse(b.weeklyRadio.isChecked)
        // Leaving weekly hides its sale badge with INVISIBLE, which keeps the badge's space, not
        // GONE.
        assertEquals(View.INVISIBLE, b.weeklySaleBadge.visibility)
        click(b.yearlyContainer)
        assertTrue(b.yearlyRadio.isChecked)
        // With yearly chosen, its divider shows while the monthly divider is GONE.
        assertEquals(View.VISIBLE, b.yearlyPriceDivider.visibility)
        assertEquals(View.GONE, b.monthlyPriceDivider.visibility)
    }
}
