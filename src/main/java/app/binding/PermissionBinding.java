/*
 * Builds the permission screen binding. mapBindings fills a 9-slot array: the root goes in slot 0,
 * the container in slot 1, an included layout's root in slot 2, and the viewIdMap ids in slots 3
 * to 8. The private constructor then casts the slots into PermissionBaseBinding fields, binds the
 * included layout and tags the root.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.meldevio.mathsolver.mathhelper.homeworkhelper.R;

public final class PermissionBinding extends PermissionBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.rl_camera, 3);
        viewIdMap.put(R.id.switch_camera, 4);
        viewIdMap.put(R.id.rl_storage, 5);
        viewIdMap.put(R.id.switch_storage, 6);
        viewIdMap.put(R.id.ll_bottom, 7);
        viewIdMap.put(R.id.tv_continue, 8);
    }

    public PermissionBinding(View root) {
        this(root, mapBindings(null, root, 9, null, viewIdMap));
    }

    private PermissionBinding(View root, Object[] bindings) {
        // Slots 3 and 7 (R.id.rl_camera and R.id.ll_bottom) are resolved but not passed to the
        // superclass, so they have no field.
        super(null, root, (FrameLayout) bindings[1], (RelativeLayout) bindings[5], (SwitchCompat) bindings[4], (SwitchCompat) bindings[6], (TextView) bindings[8]);
        container.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // binds the included layout at index 2, if present
        Object includedView = bindings[2];
        // The object returned by bind is not stored, so this binding never executes or checks it
        // later.
        if (includedView != null) IncludedLayoutBinding.bind((View) includedView);
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 in dirtyFlags with 1 and schedules the first rebind, which
        // clears it to 0.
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
