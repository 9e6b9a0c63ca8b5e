/*
 * Binds a graph layout: an AXGraphView, an add button and three MathJaxView views inside a root
 * RelativeLayout. mapBindings fills a 6-slot array from the id table, and the private constructor
 * casts slots 1 to 5, in order, into GraphWebBinding's fields. Invalidation sets a dirty flag and
 * schedules a rebind, and the rebind only clears that flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.aghajari.graphview.AXGraphView;
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R;

import de.timfreiheit.mathjax.android.MathJaxView;

public final class GraphViewBinding extends GraphWebBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.graph_view, 1);
        sViewsWithIds.put(R.id.img_add_graph, 2);
        sViewsWithIds.put(R.id.web_view1, 3);
        sViewsWithIds.put(R.id.web_view2, 4);
        sViewsWithIds.put(R.id.web_view3, 5);
    }

    public GraphViewBinding(View rootView) {
        // 6 is the root slot plus the five ids mapped to slots 1 to 5.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 6, null, sViewsWithIds));
    }

    // bindings holds the views found in the layout, by binding index
    private GraphViewBinding(View rootView, Object[] bindings) {
        // Slots 1 to 5 follow the id table order, so adding a view means appending a new slot and
        // widening the array size above.
        super(null, rootView, (AXGraphView) bindings[1], (ImageView) bindings[2], (MathJaxView) bindings[3], (MathJaxView) bindings[4], (MathJaxView) bindings[5]);
        this.mDirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // After this call, hasPendingBindings is true until the scheduled rebind clears the flag.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
