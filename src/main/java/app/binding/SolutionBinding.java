/*
 * Builds the solution screen binding. mapBindings fills a 10-slot array from includes and
 * viewIdMap. The private constructor casts the slots into SolutionBaseBinding fields, registers
 * the toolbar binding as contained, binds a second included layout and tags the root. Rebinding
 * runs on this binding and then on toolbarInclude, so the toolbar's flags are checked, cleared and
 * reset along with this one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;


import com.meldevio.mathsolver.mathhelper.homeworkhelper.R;

import de.timfreiheit.mathjax.android.MathJaxView;

public final class SolutionBinding extends SolutionBaseBinding {

    public static final IncludedLayouts includes = new IncludedLayouts(10);
    public static final SparseIntArray viewIdMap;

    static {
        String[] ss = {"layout_toolbar"};
        // The include sits directly in the root (slot 0), and its ToolbarBaseBinding lands in slot
        // 3. The viewIdMap ids then take slots 4 to 9.
        includes.setIncludes(0, ss, new int[]{3}, new int[]{R.layout.layout_toolbar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.img_preview, 4);
        viewIdMap.put(R.id.progress_bar, 5);
        viewIdMap.put(R.id.tv_result, 6);
        viewIdMap.put(R.id.mathjax_view, 7);
        viewIdMap.put(R.id.ll_bottom, 8);
        viewIdMap.put(R.id.tv_more, 9);
    }

    public long dirtyFlags = -1L;

    public SolutionBinding(View root) {
        this(root, mapBindings(null, root, 10, includes, viewIdMap));
    }

    private SolutionBinding(View root, Object[] bindings) {
        // Slot 1 is the content container, found by its layout tag. Slot 8 (R.id.ll_bottom) is
        // resolved but has no field.
        super(null, root, (FrameLayout) bindings[1], (ImageView) bindings[4], (ToolbarBaseBinding) bindings[3], (MathJaxView) bindings[7], (ProgressBar) bindings[5], (TextView) bindings[9], (TextView) bindings[6]);
        contentContainer.setTag(null);
        // registers this binding as the container of the included toolbar binding
        ViewDataBinding includedBinding = this.toolbarInclude;
        if (includedBinding != null) setContainedBinding(includedBinding);
        ((RelativeLayout) bindings[0]).setTag(null);
        // binds the included layout at index 2, if present
        Object includedView = bindings[2];
        if (includedView != null) IncludedLayoutBinding.bind((View) includedView);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Clears this binding's flags first, then executes the included toolbar binding.
        executeBindingsOn(toolbarInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is nonzero, like the 1 used by the bindings without includes, and any nonzero
            // value reads as pending.
            dirtyFlags = 2;
        }
        // The toolbar binding gets invalidateAll() before requestRebind() runs on this binding.
        toolbarInclude.invalidateAll();
        // Because the toolbar is a contained binding, its own requestRebind defers to this outer
        // binding, so one scheduled pass refreshes both.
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
