/*
 * Maps the AI math tab layout into six slots and hands the three labels to the base class. It then
 * clears the root's tag, registers on the root and schedules a rebind. After that, the dirty-flag
 * methods only record whether that rebind is still due.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meldevio.mathsolver.mathhelper.homeworkhelper.R;

/**
 * Index 0 is the root LinearLayout. Index 1 (ll_tab) and 5 (the child container) are mapped but
 * have no field.
 */
public final class FragmentAiMathBindingImpl extends FragmentAiMathBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_tab, 1);
        sViewsWithIds.put(R.id.tv_draw, 2);
        sViewsWithIds.put(R.id.tv_scan, 3);
        sViewsWithIds.put(R.id.tv_typing, 4);
        sViewsWithIds.put(R.id.fragment_ai_math_container, 5);
    }

    public FragmentAiMathBindingImpl(View rootView) {
        // Six slots: the root at 0 plus the ids at 1 to 5.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 6, null, sViewsWithIds));
    }

    // bindings holds the views found in the layout, by binding index
    private FragmentAiMathBindingImpl(View rootView, Object[] bindings) {
        // Slots 2, 3 and 4 feed tvDraw, tvScan and tvTyping in that order, so swapping ids in the
        // table would swap the labels.
        super(null, rootView, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        rootView.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the scheduled pass runs.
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
