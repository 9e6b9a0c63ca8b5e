package com.meldevio.mathsolver.mathhelper.homeworkhelper.activity

import android.Manifest
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PermissionActivityTest {

    @Test
    fun cameraSwitchRequestsThePermissionAndContinueOpensMain() {
        val activity = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        activity.binding.cameraSwitch.performClick()

        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(1111, request.requestCode)
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.binding.continueText.performClick()
        assertEquals(
            "com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.MainActivity",
            shadowOf(activity).nextStartedActivity.component!!.className
        )
    }
}
