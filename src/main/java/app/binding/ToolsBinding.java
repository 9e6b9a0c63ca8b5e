/*
 * Builds the tools screen binding. mapBindings fills a 5-slot array, with the root in slot 0 and
 * the viewIdMap ids in slots 1 to 4, and the constructor passes only slots 3 and 2 to
 * ToolsBaseBinding. The remaining methods track a single dirty value because nothing is bound by
 * expression.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldevio.mathsolver.mathhelper.homeworkhelper.R;

public final class ToolsBinding extends ToolsBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.ll_tab, 1);
        viewIdMap.put(R.id.tv_unit, 2);
        viewIdMap.put(R.id.tv_math, 3);
        viewIdMap.put(R.id.fragment_tools_container, 4);
    }

    public ToolsBinding(View root) {
        this(root, mapBindings(null, root, 5, null, viewIdMap));
    }

    private ToolsBinding(View root, Object[] bindings) {
        // Slots 1 and 4 (R.id.ll_tab and R.id.fragment_tools_container) are resolved but get no
        // field. mathText comes from slot 3 (R.id.tv_math) and unitText from slot 2
        // (R.id.tv_unit).
        super(null, root, (TextView) bindings[3], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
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
