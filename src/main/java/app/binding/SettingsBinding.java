/*
 * Builds the settings screen binding together with a nested toolbar binding. mapBindings fills an
 * 11-slot array, using includes for the toolbar and viewIdMap for plain views. The private
 * constructor casts the slots into SettingsBaseBinding fields and registers the toolbar as a
 * contained binding. executeBindings, hasPendingBindings and invalidateAll each act on this
 * binding first and then on toolbarInclude.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;


import com.meldevio.mathsolver.mathhelper.homeworkhelper.R;

public final class SettingsBinding extends SettingsBaseBinding {

    public static final IncludedLayouts includes = new IncludedLayouts(11);
    public static final SparseIntArray viewIdMap;

    static {
        String[] ss = {"layout_toolbar"};
        // Declares that the view in slot 1 holds one include of R.layout.layout_toolbar, whose
        // binding mapBindings puts in slot 4 and the constructor casts to ToolbarBaseBinding.
        includes.setIncludes(1, ss, new int[]{4}, new int[]{R.layout.layout_toolbar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.banner, 3);
        viewIdMap.put(R.id.ll_lang, 5);
        viewIdMap.put(R.id.ll_share, 6);
        viewIdMap.put(R.id.ll_rate, 7);
        viewIdMap.put(R.id.view_rate, 8);
        viewIdMap.put(R.id.ll_policy, 9);
        viewIdMap.put(R.id.ll_banner, 10);
    }

    public long dirtyFlags = -1L;

    public SettingsBinding(View root) {
        this(root, mapBindings(null, root, 11, includes, viewIdMap));
    }

    private SettingsBinding(View root, Object[] bindings) {
        // Slots 0 to 2 are found by layout tag rather than by id: 0 is the root, 1 is the
        // RelativeLayout holding the toolbar include, and 2 is frameContainer. Slot 10
        // (R.id.ll_banner) gets no field.
        super(null, root, (View) bindings[3], (FrameLayout) bindings[2], (ToolbarBaseBinding) bindings[4], (LinearLayout) bindings[5], (LinearLayout) bindings[9], (LinearLayout) bindings[7], (LinearLayout) bindings[6], (View) bindings[8]);
        frameContainer.setTag(null);
        // registers this binding as the container of the included toolbar binding
        ViewDataBinding includedBinding = this.toolbarInclude;
        if (includedBinding != null) setContainedBinding(includedBinding);
        ((RelativeLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Clears its own flags, then executes the toolbar binding, matching SolutionBinding.
        executeBindingsOn(toolbarInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This is reached only when this binding is clean, so a pending toolbar still makes the
        // result true.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set to 2, as in SolutionBinding; hasPendingBindings() treats any nonzero value as
            // dirty.
            dirtyFlags = 2;
        }
        toolbarInclude.invalidateAll();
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
