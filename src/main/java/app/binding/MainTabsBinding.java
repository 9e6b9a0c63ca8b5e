/*
 * Binds a tabbed list layout into ToolbarListBinding's fields: two nested RelativeLayouts, a frame
 * container, a banner view, an included toolbar, three tab labels and a RecyclerView. mapBindings
 * fills an 11-slot array using both the id table and the include table. The constructor casts the
 * slots, clears the tags of slots 0 to 2 and links the toolbar as a contained binding.
 * Invalidation, pending checks and rebinding each cover this binding and then the toolbar binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldevio.mathsolver.mathhelper.homeworkhelper.R;


public final class MainTabsBinding extends ToolbarListBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sIncludes = new IncludedLayouts(11);
        String[] includeNames = new String[]{"layout_toolbar"};
        // The include sits inside the view at slot 1, not the root, and its binding lands at slot
        // 4; the constructor reads slot 4 as the toolbar.
        sIncludes.setIncludes(1, includeNames, new int[]{4}, new int[]{R.layout.layout_toolbar});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.ll_tab, 5);
        sViewsWithIds.put(R.id.tv_ai_math, 6);
        sViewsWithIds.put(R.id.tv_graph, 7);
        sViewsWithIds.put(R.id.tv_pdf, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.ll_banner, 10);
    }

    public MainTabsBinding(View rootView) {
        // 11 is one more than the highest mapped slot, 10 (ll_banner).
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 11, sIncludes, sViewsWithIds));
    }

    // bindings holds the views and included bindings found in the layout, by binding index
    private MainTabsBinding(View rootView, Object[] bindings) {
        // Slot 3 becomes bannerView, slot 2 the frame container and slot 9 the list, and slots 6
        // to 8 become the three tab labels.
        super(null, rootView, (View) bindings[3], (FrameLayout) bindings[2], (ToolbarBaseBinding) bindings[4], (RecyclerView) bindings[9], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8]);
        this.mDirtyFlags = -1;
        this.frameContainer.setTag(null);
        ViewDataBinding toolbar = this.toolbarBinding;
        if (toolbar != null) {
            // Links the toolbar binding to this one as its containing binding.
            setContainedBinding(toolbar);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Brings the toolbar up to date in the same pass, after this binding's flag is cleared.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, so a clean binding with a dirty toolbar still reports pending
        // work.
        if (this.toolbarBinding.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Invalidates the toolbar first, so the rebind requested next covers both;
        // hasPendingBindings stays true until executeBindings has run on both.
        this.toolbarBinding.invalidateAll();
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
