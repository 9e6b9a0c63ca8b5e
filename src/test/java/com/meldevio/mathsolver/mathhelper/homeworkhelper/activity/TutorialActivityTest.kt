/*
 * Walks the three-page tutorial with its Next button and checks where the last press leads. While
 * the camera permission is missing it opens the permission screen, and once the permission is
 * granted it opens the main screen.
 */
package com.meldevio.mathsolver.mathhelper.homeworkhelper.activity

import android.Manifest
import com.meldevio.mathsolver.mathhelper.homeworkhelper.click
import com.meldevio.mathsolver.mathhelper.homeworkhelper.nextScreen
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
    private fun nextThroughThePages(): String? {
        val activity = Robolectric.buildActivity(TutorialActivity::class.java).setup().get()
        // Before each press the pager must be on the page the loop counts, so 0, then 1, then 2.
        // The third press leaves the tutorial.
        for (page in 0..2) {
            assertEquals(page, activity.binding.viewPager.currentItem)
            click(activity.binding.nextButton)
        }
        return nextScreen()?.component?.className
    }

    @Test
    fun lastNextOpensThePermissionScreenWhilePermissionsAreMissing() {
        assertEquals(PermissionActivity::class.java.name, nextThroughThePages())
    }

    @Test
    fun lastNextOpensMainWhenPermissionsAreGranted() {
        // Granting CAMERA through the application's shadow is the only difference from the other
        // test, and it makes the last Next skip the permission screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        assertEquals(MainActivity::class.java.name, nextThroughThePages())
    }
}
