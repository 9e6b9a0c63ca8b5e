/*
 * Binds the home layout: a root RelativeLayout, a fragment container, a banner view, an included
 * toolbar layout with its own binding, and five bottom tabs. The static tables tell mapBindings
 * where each view and the toolbar include go in a 27-slot array. The private constructor casts
 * those slots into BottomNavBinding's fields and links the toolbar as a contained binding. After
 * that, invalidateAll, hasPendingBindings and executeBindings each act on this binding's flag and
 * then on the toolbar binding, so both are handled in one rebind pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meldevio.mathsolver.mathhelper.homeworkhelper.R;


public final class HomeBinding extends BottomNavBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // 27 is also the size passed to mapBindings; every index in both tables must stay below
        // it.
        sIncludes = new IncludedLayouts(27);
        String[] includeNames = new String[]{"layout_toolbar"};
        // The root (slot 0) contains one layout_toolbar include, whose binding is stored at slot
        // 3; the constructor reads slot 3 as the toolbar.
        sIncludes.setIncludes(0, includeNames, new int[]{3}, new int[]{R.layout.layout_toolbar});

        sViewsWithIds = new SparseIntArray();
        // R.id.include sits at 2 and is passed as includedBannerView. It is a different slot from
        // the toolbar binding at 3.
        sViewsWithIds.put(R.id.include, 2);
        sViewsWithIds.put(R.id.fragmentContainerView, 4);
        sViewsWithIds.put(R.id.ll_bottom_nav, 5);
        sViewsWithIds.put(R.id.ll_cal, 6);
        sViewsWithIds.put(R.id.ll_cal_image, 7);
        sViewsWithIds.put(R.id.img_cal, 8);
        sViewsWithIds.put(R.id.tv_cal, 9);
        sViewsWithIds.put(R.id.ll_graph, 10);
        sViewsWithIds.put(R.id.ll_graph_image, 11);
        sViewsWithIds.put(R.id.img_graph, 12);
        sViewsWithIds.put(R.id.tv_graph, 13);
        sViewsWithIds.put(R.id.ll_ai_math, 14);
        sViewsWithIds.put(R.id.ll_ai_math_image, 15);
        sViewsWithIds.put(R.id.img_ai_math, 16);
        sViewsWithIds.put(R.id.tv_ai_math, 17);
        sViewsWithIds.put(R.id.ll_pdf, 18);
        sViewsWithIds.put(R.id.ll_pdf_image, 19);
        sViewsWithIds.put(R.id.img_pdf, 20);
        sViewsWithIds.put(R.id.tv_pdf, 21);
        sViewsWithIds.put(R.id.ll_tools, 22);
        sViewsWithIds.put(R.id.ll_tools_image, 23);
        sViewsWithIds.put(R.id.img_tools, 24);
        sViewsWithIds.put(R.id.tv_tools, 25);
        sViewsWithIds.put(R.id.ll_banner, 26);
    }

    public HomeBinding(View rootView) {
        // Passing sIncludes makes slot 3 receive a ToolbarBaseBinding instead of a view.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 27, sIncludes, sViewsWithIds));
    }

    // bindings holds the views and included bindings found in the layout, by binding index
    private HomeBinding(View rootView, Object[] bindings) {
        // Slot 1 has no entry in sViewsWithIds yet is cast as the fragment container. Like the
        // root, its tag is cleared below.
        super(null, rootView, (FrameLayout) bindings[1], (ImageView) bindings[16], (ImageView) bindings[8], (ImageView) bindings[12], (ImageView) bindings[20], (ImageView) bindings[24], (View) bindings[2], (ToolbarBaseBinding) bindings[3], (LinearLayout) bindings[14], (LinearLayout) bindings[15], (LinearLayout) bindings[6], (LinearLayout) bindings[7], (LinearLayout) bindings[10], (LinearLayout) bindings[11], (LinearLayout) bindings[18], (LinearLayout) bindings[19], (LinearLayout) bindings[22], (LinearLayout) bindings[23], (TextView) bindings[17], (TextView) bindings[9], (TextView) bindings[13], (TextView) bindings[21], (TextView) bindings[25]);
        this.mDirtyFlags = -1;
        this.fragmentContainer.setTag(null);
        ViewDataBinding included = this.toolbar;
        if (included != null) {
            // Links the toolbar binding to this one as its containing binding, so the toolbar is
            // handled as part of this binding.
            setContainedBinding(included);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings in the same pass, after this binding's own flag is
        // cleared.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock: a clean home binding still reports pending work while the
        // toolbar has any.
        if (this.toolbar.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Invalidates the toolbar before requesting the rebind, so the pass that follows finds
        // both dirty. For example, after construction the flag is 2, and hasPendingBindings stays
        // true until executeBindings has run on this binding and the toolbar.
        this.toolbar.invalidateAll();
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
