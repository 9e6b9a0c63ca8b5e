/*
 * Builds the graph screen's binding from its root view. mapBindings walks the hierarchy once into
 * a 24-slot array. The private constructor casts each slot to the type the base class expects and
 * wraps the five keyboard roots in IncludedLayoutBinding, then tags the root and invalidates. With
 * no variables, the dirty-flag methods only track whether a rebind is still scheduled.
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
import com.meldevio.mathsolver.mathhelper.homeworkhelper.widget.mathview.MathSolutionView;

import com.meldevio.mathsolver.mathhelper.homeworkhelper.widget.mathview.MathTextView;

import de.timfreiheit.mathjax.android.MathJaxView;

/**
 * Binding for the graph equation layout. Index 0 is the root RelativeLayout; 1 to 23 come from
 * sViewsWithIds, with the five keyboard includes at 19 to 23 bound as their root views.
 */
public final class ActivityGraphBindingImpl extends databinding.ActivityGraphBinding {

    /**
     * The constructor reads slot numbers back through its casts, so renumbering an id means
     * changing the matching index there. The highest slot is 23, which is why 24 slots are mapped.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.img_done, 2);
        sViewsWithIds.put(R.id.layout_graph, 3);
        sViewsWithIds.put(R.id.tv_a, 4);
        sViewsWithIds.put(R.id.tv_b, 5);
        sViewsWithIds.put(R.id.tv_c, 6);
        sViewsWithIds.put(R.id.tv_d, 7);
        sViewsWithIds.put(R.id.tv_formula, 8);
        sViewsWithIds.put(R.id.graph_view, 9);
        sViewsWithIds.put(R.id.formula_view, 10);
        sViewsWithIds.put(R.id.math_view, 11);
        sViewsWithIds.put(R.id.in_text_view, 12);
        sViewsWithIds.put(R.id.tv_hint, 13);
        sViewsWithIds.put(R.id.solution_view, 14);
        sViewsWithIds.put(R.id.overlay_view, 15);
        sViewsWithIds.put(R.id.btn_hide_keyboard, 16);
        sViewsWithIds.put(R.id.btn_settings, 17);
        sViewsWithIds.put(R.id.btn_keyboard_settings, 18);
        sViewsWithIds.put(R.id.keyboard_main, 19);
        sViewsWithIds.put(R.id.keyboard_letters, 20);
        sViewsWithIds.put(R.id.keyboard_functions, 21);
        sViewsWithIds.put(R.id.keyboard_analysis, 22);
        sViewsWithIds.put(R.id.keyboard_logic, 23);
    }

    public ActivityGraphBindingImpl(View rootView) {
        // Includes are passed as null, so the keyboards are found by their ids like any other view
        // rather than as included bindings.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 24, null, sViewsWithIds));
    }

    // bindings holds the views found in the layout, by binding index
    private ActivityGraphBindingImpl(View rootView, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. After rootView come slots
        // 16, 18 and 17, and the keyboards go in as 22, 21, 20, 23, 19. A keyboard root missing
        // from the layout makes bind throw here.
        super(null, rootView, (ImageView) bindings[16], (ImageView) bindings[18], (ImageView) bindings[17], (MathJaxView) bindings[10], (FrameLayout) bindings[9], (ImageView) bindings[1], (ImageView) bindings[2], (MathTextView) bindings[12], IncludedLayoutBinding.bind((View) bindings[22]), IncludedLayoutBinding.bind((View) bindings[21]), IncludedLayoutBinding.bind((View) bindings[20]), IncludedLayoutBinding.bind((View) bindings[23]), IncludedLayoutBinding.bind((View) bindings[19]), (RelativeLayout) bindings[3], (LinearLayout) bindings[11], (View) bindings[15], (MathSolutionView) bindings[14], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[13]);
        // Every bit is set until invalidateAll below narrows the flags to 1.
        this.mDirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag(null);
        // DataBindingUtil.getBinding reads this tag to return this binding for the root.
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
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind, since no observable is watched.
        return false;
    }
}
