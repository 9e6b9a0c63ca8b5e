package com.meldevio.mathsolver.mathhelper.homeworkhelper.activity

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SubActivityTest {
    private fun tap(view: View) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        view.performClick()
    }

    @Test
    fun eachPlanIsSelectedByItsContainerOrRadio() {
        val activity = Robolectric.buildActivity(SubActivity::class.java).setup().get()
        val b = activity.dataBinding
        tap(b.weeklyContainer)
        assertTrue(b.weeklyRadio.isChecked)
        assertFalse(b.yearlyRadio.isChecked || b.monthlyRadio.isChecked)
        assertEquals(View.VISIBLE, b.weeklySaleBadge.visibility)
        tap(b.monthlyRadio)
        assertTrue(b.monthlyRadio.isChecked)
        assertFalse(b.weeklyRadio.isChecked)
        assertEquals(View.INVISIBLE, b.weeklySaleBadge.visibility)
        tap(b.yearlyContainer)
        assertTrue(b.yearlyRadio.isChecked)
        assertEquals(View.VISIBLE, b.yearlyPriceDivider.visibility)
        assertEquals(View.GONE, b.monthlyPriceDivider.visibility)
    }
}
