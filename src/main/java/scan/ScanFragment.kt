/*
 * Drives the scan screen. initViews builds the image capture use case and binds the camera on the
 * main thread once the shared camera provider future completes. initData wires the gallery,
 * shutter and flash buttons. A gallery pick ends in onGalleryResult, which opens the next screen
 * with the image uri. A shutter press shows loadingDialog and writes a timestamp-named PNG into
 * MediaStore, and PhotoCaptureCallback handles the result. imageCapture, camera and loadingDialog
 * start null, so the buttons skip their camera work until these fields are set.
 */
package scan

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import app.ads.BaseFragment
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.lifecycle.ProcessCameraProvider
import app.binding.CameraBaseBinding
import builders.ImageCaptureBuilder
import capture.Camera
import capture.CameraProviderWrapper
import capture.ImageCapture
import capture.OutputFileOptions
import captureconfig.ImageCaptureKeys
import captureconfig.ImageCaptureOptions
import com.welvora.ads.util.AppOpenManager
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R
import androidx.core.content.ContextCompat
import concurrent.CameraFutureHelper
import app.jalrinia.setOnClickAction
import functions.ContextFunction
import futures.FunctionWrapper
import futures.Futures
import output.OutputFileHolder
import runnables.BindCameraRunnable
import app.sheets.ConfirmSheet
import tasks.CameraInitCallable
import db.AdsHelper
import viewmodel.ScanViewModel
import java.text.SimpleDateFormat
import java.util.Locale

class ScanFragment : BaseFragment<ScanViewModel, CameraBaseBinding>() {

    /**
     * Built in initViews; while it is null, a shutter press still shows the loading sheet but
     * takes no picture.
     */
    var imageCapture: ImageCapture? = null
    /**
     * Flipped on every flash press even when there is no flash unit, and cleared in onStop.
     */
    private var flashOn: Boolean = false
    /**
     * While this is null or has no flash unit, a flash press changes only flashOn and leaves the
     * torch and icon alone.
     */
    var camera: Camera? = null
    /**
     * Created in initViews; PhotoCaptureCallback dismisses it when a capture fails.
     */
    var loadingDialog: ConfirmSheet? = null

    companion object {
        const val requestCode = 0
    }


    override fun initData() {
        dataBinding.galleryButton.setOnClickAction {
            AdsHelper.logEvent(requireContext(), "ai_scan_album")
            // GET_CONTENT is the chooser's main intent and PICK on the MediaStore image collection
            // is offered beside it through EXTRA_INITIAL_INTENTS, so both kinds of picker app are
            // listed.
            val contentIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
                type = "image/*"
            }
            val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val intent = Intent(Intent.ACTION_PICK).apply {
                setDataAndType(uri, "image/*")
            }
            val createChooser = Intent.createChooser(contentIntent, "Select Image")
            createChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(intent))
            galleryLauncher.launch(createChooser)
            AppOpenManager.getInstance()
                .disableAppResumeWithActivity(requireActivity().javaClass)
        }

        dataBinding.takePictureButton.setOnClickAction {
            AdsHelper.logEvent(requireContext(), "ai_scan_take_photo")
            loadingDialog?.show()
            // A millisecond timestamp becomes the display name; Locale.US keeps the digits in
            // ASCII whatever the device language.
            val name = SimpleDateFormat(
                "yyyy-MM-dd-HH-mm-ss-SSS",
                Locale.US
            ).format(System.currentTimeMillis())
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                // The RELATIVE_PATH column exists only from API 29, which is what SDK_INT above P
                // selects; older versions leave it out.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/CameraX-Image")
                }
            }

            val contentResolver = requireContext().contentResolver

            val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

            // Only resolver, uri and values are set here; file, stream and metadata go to
            // OutputFileOptions as the holder has them.
            val holder = OutputFileHolder()
            holder.resolver = contentResolver
            holder.uri = uri
            holder.values = contentValues
            val outputOptions = OutputFileOptions(
                holder.file,
                contentResolver,
                uri,
                contentValues,
                holder.stream,
                holder.metadata
            )

            // The callback runs on the main executor, so it can use the fragment's context and
            // views directly.
            imageCapture?.takePicture(
                outputOptions,
                ContextCompat.getMainExecutor(requireContext()),
                PhotoCaptureCallback(this@ScanFragment)
            )
        }

        dataBinding.flashButton.setOnClickAction {
            flashOn = !flashOn
            if (camera?.cameraInfo?.hasFlashUnit() == true) {
                if (flashOn) {
                    AdsHelper.logEvent(requireContext(), "ai_scan_flash_on")
                    camera?.cameraControl?.enableTorch(true)
                    setFlashIcon(true)
                } else {
                    AdsHelper.logEvent(requireContext(), "ai_scan_flash_off")
                    camera?.cameraControl?.enableTorch(false)
                    setFlashIcon(false)
                }
            }
        }
    }

    override fun getViewModelClass(): Class<ScanViewModel> = ScanViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_scan

    override fun initViews() {
        AdsHelper.logEvent(requireContext(), "ai_scan_view")
        loadingDialog = ConfirmSheet(requireActivity())
        // Options are inserted into the builder's mutable config before build, so the built use
        // case carries them.
        val builder = ImageCaptureBuilder(1)
        builder.mutableConfig.insertOption(ImageCaptureKeys.MODE, 1)
        builder.mutableConfig.insertOption(ImageCaptureOptions.SETTING, 0)


        imageCapture = builder.build()
        val context = requireContext()
        val instance = ProcessCameraProvider.instance

        // The camera initialisation is started only once and its future is shared afterwards
        val cameraProviderFuture = synchronized(instance.lock) {
            // The check and the store of instance.cameraXInitializeFuture happen under the same lock, so concurrent
            // callers can't each start an initialisation.
            var future = instance.cameraXInitializeFuture
            if (future == null) {
                val cameraX = CameraProviderWrapper(context)
                future = CameraFutureHelper.getFuture(CameraInitCallable(5, instance, cameraX))
                instance.cameraXInitializeFuture = future
            }
            future
        }

        // The direct executor runs the mapping on whichever thread completes the provider future.
        val transform = Futures.transform(
            cameraProviderFuture,
            FunctionWrapper(ContextFunction(context, 10)),
            CameraFutureHelper.directExecutor()
        )
        // Binding waits for the mapped future and then runs on the main thread with this fragment.
        transform.addListener(
            BindCameraRunnable(
                23,
                transform,
                this
            ), ContextCompat.getMainExecutor(requireContext())
        )
    }

    /**
     * Registered in a property initializer because registerForActivityResult must be called before
     * the fragment is created.
     */
    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onGalleryResult)

    /**
     * A cancelled pick, or a result without a data uri, does nothing.
     */
    private fun onGalleryResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.data?.let { uri ->
                val intent = Intent(requireContext(), ConstructorFragment::class.java)
                intent.putExtra("imageUri", uri.toString())
                startActivity(intent)

                // Finishing the host activity keeps the scan screen out of the back stack.
                requireActivity().finish()
            }
        }
    }

    fun setFlashIcon(on: Boolean) {
        if (on) {
            dataBinding.flashButton.setImageResource(R.drawable.ic_flash_on)
        } else {
            dataBinding.flashButton.setImageResource(R.drawable.ic_flash_off)
        }
    }

    override fun onStop() {
        super.onStop()
        // Only the flag and the icon are reset, so the next flash press asks for the torch to turn
        // on.
        flashOn = false
        setFlashIcon(flashOn)
    }
}
