/*
 * Covers the permission screen: turning on the camera switch asks for CAMERA with request code
 * 1111, and a refusal turns the switch back off. The continue text still opens MainActivity after
 * the refusal. The refusal is passed straight to onRequestPermissionsResult, because Robolectric
 * records the request but gives no answer by itself.
 */
package com.meldevio.mathsolver.mathhelper.homeworkhelper.activity

import android.Manifest
import android.content.pm.PackageManager
import com.meldevio.mathsolver.mathhelper.homeworkhelper.click
import com.meldevio.mathsolver.mathhelper.homeworkhelper.nextScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionActivityTest {

    @Test
    fun cameraSwitchRequestsThePermissionAndContinueOpensMain() {
        val activity = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        // Turning the switch on is what sends the request.
        click(activity.binding.cameraSwitch)

        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(1111, request.requestCode)
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        // Refused: the switch turns off again, so it can ask once more.
        activity.onRequestPermissionsResult(1111, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertFalse(activity.binding.cameraSwitch.isChecked)

        // Continue opens MainActivity even though the camera was refused.
        click(activity.binding.continueText)
        assertEquals(MainActivity::class.java.name, nextScreen()?.component?.className)
    }
}
