/*
 * Binds a formula search layout: a search row with its icon, an input, a clear icon, a
 * RecyclerView of formulas and a progress bar. mapBindings fills a 7-slot array from the id table,
 * and the private constructor casts the needed slots into SearchListBinding's fields. A dirty
 * flag, set by invalidateAll and cleared by executeBindings, is the only rebind state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldevio.mathsolver.mathhelper.homeworkhelper.R;

public final class FormulaSearchBinding extends SearchListBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_search, 1);
        sViewsWithIds.put(R.id.iv_search, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.iv_clear, 4);
        sViewsWithIds.put(R.id.rcv_formulas, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
    }

    public FormulaSearchBinding(View rootView) {
        // 7 covers the root at slot 0 plus the six mapped ids at slots 1 to 6.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 7, null, sViewsWithIds));
    }

    // bindings holds the views found in the layout, by binding index
    private FormulaSearchBinding(View rootView, Object[] bindings) {
        // The input is slot 3, clear is 4, the list is 5 and progress is 6. The base takes them in
        // a different order, so the indices here are not sequential.
        super(null, rootView, (EditText) bindings[3], (ImageView) bindings[4], (ProgressBar) bindings[6], (RecyclerView) bindings[5]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // Leaves the flag at 1, so hasPendingBindings returns true until the scheduled
        // executeBindings sets it to 0.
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
        // Accepts any variable id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
