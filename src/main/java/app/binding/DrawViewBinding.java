/*
 * Binds the drawing layout in three steps. A static id table tells mapBindings which array slot
 * each view lands in, the private constructor casts those slots into DrawCanvasBinding's fields,
 * and a dirty flag records whether a rebind is pending. A rebind only clears that flag, since no
 * variables or fields are observed.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meldevio.mathsolver.mathhelper.homeworkhelper.R;
import com.raed.rasmview.RasmView;

public final class DrawViewBinding extends DrawCanvasBinding {

    /**
     * Maps a view id to its slot in the bindings array. Slot 0 is the root, so the ids start at 1.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.draw_view, 1);
        sViewsWithIds.put(R.id.tv_create, 2);
        sViewsWithIds.put(R.id.rl_bottom, 3);
        sViewsWithIds.put(R.id.img_erase, 4);
        sViewsWithIds.put(R.id.img_clear, 5);
        sViewsWithIds.put(R.id.img_undo, 6);
        sViewsWithIds.put(R.id.img_redo, 7);
        sViewsWithIds.put(R.id.img_brush, 8);
    }

    public DrawViewBinding(View rootView) {
        // 9 is the array size: one more than the highest slot, 8 (img_brush).
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 9, null, sViewsWithIds));
    }

    // bindings holds the views found in the layout, by binding index
    private DrawViewBinding(View rootView, Object[] bindings) {
        super(null, rootView, (RasmView) bindings[1], (ImageView) bindings[8], (ImageView) bindings[5], (ImageView) bindings[4], (ImageView) bindings[7], (ImageView) bindings[6], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        rootView.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so running the bindings just clears the flag,
            // and hasPendingBindings then returns false.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable as set but stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
