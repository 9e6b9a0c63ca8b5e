/*
 * Holds typed references to the camera screen's views so callers avoid repeated lookups. The
 * concrete CameraBinding finds each view and passes it in through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import com.meldevio.mathsolver.mathhelper.homeworkhelper.widget.custom_resize_view.CustomResizeView;

public abstract class CameraBaseBinding extends ViewDataBinding {

    public final CustomResizeView resizeView;
    public final ImageView flashButton;
    public final ImageView galleryButton;
    public final ImageView takePictureButton;
    public final PreviewView previewView;

    /**
     * Passes 0 as the observed local field count because no observable fields back this layout.
     * Each view argument is stored unchanged in a final field that is set only here.
     */
    public CameraBaseBinding(Object _bindingComponent, View _root, CustomResizeView resizeView, ImageView flashButton, ImageView galleryButton, ImageView takePictureButton, PreviewView previewView) {
        super(_bindingComponent, _root, 0);
        this.resizeView = resizeView;
        this.flashButton = flashButton;
        this.galleryButton = galleryButton;
        this.takePictureButton = takePictureButton;
        this.previewView = previewView;
    }

}
