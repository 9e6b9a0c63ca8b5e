/*
 * Binds the loading dialog's root alone. mapBindings gets one slot and no id table, so only the
 * tagged root is found. Its tag is cleared, and the binding registers itself on the root and
 * schedules one rebind, which just clears mDirtyFlags.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.meldevio.mathsolver.mathhelper.homeworkhelper.R;

/**
 * Binding for the loading dialog. No view is read through it, so only the root is bound.
 */
public final class DialogLoadingBinding extends ViewDataBinding {

    public long mDirtyFlags;

    public DialogLoadingBinding(View rootView) {
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 1, null, null));
    }

    // bindings holds the root view at index 0
    private DialogLoadingBinding(View rootView, Object[] bindings) {
        // 0 observable fields, since the layout declares no variables.
        super(null, rootView, 0);
        // Every bit is set until invalidateAll replaces the flags with 1.
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing is the whole pass, since nothing is bound.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
