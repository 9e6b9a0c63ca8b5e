/*
 * Turns an inflated history layout into its binding in one pass. The public constructor maps views
 * into 16 slots, and the private one casts them into the base fields. It then clears the two tags
 * the map relied on, registers itself on the root and schedules a rebind. After that only
 * mDirtyFlags changes, guarded by this object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldevio.mathsolver.mathhelper.homeworkhelper.R;

/**
 * Binding for a layout whose views fill the fields of ActivityHistoryBinding. Index 0 is the root
 * RelativeLayout and index 1 is the ad frame; neither is in sViewsWithIds.
 */
public final class ActivityHistoryBindingImpl extends ActivityHistoryBinding {

    /**
     * Maps view ids to slots in the bindings array. Each value must match the index the
     * constructor casts.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Every method that reads or writes this after construction guards it with synchronized(this).
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.rl_toolbar, 3);
        sViewsWithIds.put(R.id.img_back, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.img_delete, 6);
        sViewsWithIds.put(R.id.tv_select_all, 7);
        sViewsWithIds.put(R.id.tv_cancel, 8);
        sViewsWithIds.put(R.id.ll_empty, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.progress_bar, 11);
        sViewsWithIds.put(R.id.ll_bottom_delete, 12);
        sViewsWithIds.put(R.id.tv_cancel_delete, 13);
        sViewsWithIds.put(R.id.tv_delete, 14);
        sViewsWithIds.put(R.id.ll_banner, 15);
    }

    public ActivityHistoryBindingImpl(View rootView) {
        // 16 is one past the highest index in sViewsWithIds, which is 15.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 16, null, sViewsWithIds));
    }

    // bindings holds the views found in the layout, by binding index
    private ActivityHistoryBindingImpl(View rootView, Object[] bindings) {
        // banner comes from slot 2 and flAds from slot 1, the only tagged view besides the root.
        // The rest follow the base constructor's order, not slot order; for example, slot 7
        // (tv_select_all) goes last.
        super(null, rootView, (View) bindings[2], (FrameLayout) bindings[1], (ImageView) bindings[4], (ImageView) bindings[6], (LinearLayout) bindings[12], (LinearLayout) bindings[9], (ProgressBar) bindings[11], (RecyclerView) bindings[10], (TextView) bindings[8], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[7]);
        // -1 sets every bit, so all bindings count as pending; invalidateAll below replaces it
        // with 1.
        this.mDirtyFlags = -1;
        // flAds is the view in slot 1, so this clears the tag that slot was found by. It is done
        // through the field because super has already stored it.
        this.flAds.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Registers this binding on the root under R.id.dataBinding so it can be looked up from
        // the view.
        rootView.setTag(R.id.dataBinding, this);
        // Runs after every field and tag is in place, so the pass it schedules sees a finished
        // binding.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // This binding holds no variables, so a pass only clears the dirty flags.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any nonzero value, including the initial -1, counts as pending.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // The flag must be set before requestRebind, or the scheduled pass would find nothing
        // pending.
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, yet every id is reported as set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change triggers a rebind.
        return false;
    }
}
