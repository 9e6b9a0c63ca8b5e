package com.meldevio.mathsolver.mathhelper.homeworkhelper.activity

import android.Manifest
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TutorialActivityTest {

    /** Presses Next on each of the three pages; returns the class name of the screen it opens. */
    private fun nextThroughThePages(): String {
        val activity = Robolectric.buildActivity(TutorialActivity::class.java).setup().get()
        for (page in 0..2) {
            assertEquals(page, activity.binding.viewPager.currentItem)
            activity.binding.nextButton.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        return shadowOf(activity).nextStartedActivity.component!!.className
    }

    @Test
    fun lastNextOpensThePermissionScreenWhilePermissionsAreMissing() {
        assertEquals(PermissionActivity::class.java.name, nextThroughThePages())
    }

    @Test
    fun lastNextOpensMainWhenPermissionsAreGranted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        assertEquals("com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.MainActivity", nextThroughThePages())
    }
}
