/*
 * An ad callback whose onNextAction checks the camera and storage permissions as one list; all is
 * true only when each is granted. From Android 13 the storage list is empty, so only the camera
 * counts.
 */
package callbacks

import com.welvora.ads.callback.InterCallback
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.PermissionActivity
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.TutorialActivity

/**
 * What follows the tutorial's interstitial, shown or skipped: the next screen. When every
 * permission the permission screen asks for is granted already, that screen is skipped.
 */
class ActivityCallback(private val activity: TutorialActivity, private val kind: Int) : InterCallback() {
    override fun onNextAction() {
        if (PermissionActivity.granted(activity, PermissionActivity.cameraPermissions + PermissionActivity.storagePermissions)) {
            activity.openHomeFlag = true
        }
        TutorialActivity.navigateNext(activity)
    }
}
