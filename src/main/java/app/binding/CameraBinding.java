/*
 * Builds the camera screen binding from an inflated root. mapBindings walks the view tree and uses
 * viewIdMap to place each listed id in a fixed slot of a 6-element array, and the private
 * constructor casts those slots to CameraBaseBinding's typed fields. Nothing is bound by
 * expression, so executeBindings only clears dirtyFlags, and hasPendingBindings reports whether
 * that has happened since the last invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldevio.mathsolver.mathhelper.homeworkhelper.R;
import com.meldevio.mathsolver.mathhelper.homeworkhelper.widget.custom_resize_view.CustomResizeView;

public final class CameraBinding extends CameraBaseBinding {

    /**
     * Ids map to slots 1 to 5 because mapBindings fills slot 0 with the tagged root layout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.preview_view, 1);
        viewIdMap.put(R.id.custom_resize_view, 2);
        viewIdMap.put(R.id.img_gallery, 3);
        viewIdMap.put(R.id.img_take_picture, 4);
        viewIdMap.put(R.id.img_flash, 5);
    }

    public CameraBinding(View root) {
        // 6 is the array size: one slot for each viewIdMap entry plus one for the root.
        this(root, mapBindings(null, root, 6, null, viewIdMap));
    }

    private CameraBinding(View root, Object[] bindings) {
        super(null, root, (CustomResizeView) bindings[2], (ImageView) bindings[5], (ImageView) bindings[3], (ImageView) bindings[4], (PreviewView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the data binding library return it later for the
        // same view instead of building a new one.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
