/*
 * Keeps each switch's checked state equal to what is granted: showGranted runs at start and again
 * after every result for request 1111. ActivityCallback uses the companion's lists and granted
 * check to skip this screen.
 */
package com.meldevio.mathsolver.mathhelper.homeworkhelper.activity

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import app.ads.BaseActivity
import app.binding.PermissionBaseBinding
import app.callbacks.CheckedChangeHandler
import app.history.viewmodel.PermissionViewModel
import app.jalrinia.setOnClickAction
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R

/**
 * First-run permission screen after the tutorial. Each switch asks for its permissions through
 * CheckedChangeHandler (request code 1111); Continue goes home. From Android 13 only the camera is
 * asked for, so the storage row is hidden.
 */
class PermissionActivity : BaseActivity<PermissionBaseBinding>() {

    companion object {
        val cameraPermissions = listOf(Manifest.permission.CAMERA)
        /**
         * Evaluated once, when the companion loads; an empty list counts as granted, because all
         * is true for no elements.
         */
        val storagePermissions = if (Build.VERSION.SDK_INT >= 33) emptyList() else listOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        fun granted(context: Context, permissions: List<String>) = permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    override fun getViewModelClass(): Class<*> = PermissionViewModel::class.java

    override fun getLayoutId() = R.layout.activity_permission

    /**
     * Nothing to load; all state comes from the permission checks in initViews.
     */
    override fun initData() {
    }

    override fun initViews() {
        // Hidden where storagePermissions is empty, since its switch would only ever show as
        // granted.
        if (Build.VERSION.SDK_INT >= 33) dataBinding.storageRow.visibility = View.GONE
        // Set before the listeners, so a permission granted earlier asks for nothing.
        showGranted()
        // Both switches use handler mode 0; the list passed decides what is requested.
        dataBinding.cameraSwitch.setOnCheckedChangeListener(CheckedChangeHandler(0, this, cameraPermissions))
        dataBinding.storageSwitch.setOnCheckedChangeListener(CheckedChangeHandler(0, this, storagePermissions))
        dataBinding.continueText.setOnClickAction {
            openActivity(MainActivity::class.java, null)
            // finish removes this screen, so Back from home does not return here.
            finish()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A refused request turns its switch off again, so it can be asked once more.
        if (requestCode == 1111) showGranted()
    }

    private fun showGranted() {
        dataBinding.cameraSwitch.isChecked = granted(this, cameraPermissions)
        dataBinding.storageSwitch.isChecked = granted(this, storagePermissions)
    }
}
