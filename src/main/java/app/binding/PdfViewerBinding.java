/*
 * Resolves the PDF viewer layout into PdfViewerBaseBinding. mapBindings fills a 13-slot array, and
 * the private constructor casts the slots it needs and clears the tags mapBindings matched on.
 * invalidateAll then schedules a first rebind that only resets dirtyFlags, since nothing is bound
 * by expression.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldevio.mathsolver.mathhelper.homeworkhelper.R;
import com.meldevio.mathsolver.mathhelper.homeworkhelper.widget.custom_resize_view.CustomResizePdfView;

public final class PdfViewerBinding extends PdfViewerBaseBinding {

    /**
     * Ids start at slot 2 because slots 0 and 1 hold the root ConstraintLayout and the frame
     * container, which mapBindings finds by their layout tags rather than by id.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.banner, 2);
        viewIdMap.put(R.id.rl_toolbar, 3);
        viewIdMap.put(R.id.img_back, 4);
        viewIdMap.put(R.id.tv_title, 5);
        viewIdMap.put(R.id.img_done, 6);
        viewIdMap.put(R.id.custom_resize_pdf_view, 7);
        viewIdMap.put(R.id.rl_bottom, 8);
        viewIdMap.put(R.id.img_previous_page, 9);
        viewIdMap.put(R.id.tv_page_number, 10);
        viewIdMap.put(R.id.img_next_page, 11);
        viewIdMap.put(R.id.ll_banner, 12);
    }

    public long dirtyFlags = -1L;

    public PdfViewerBinding(View root) {
        this(root, mapBindings(null, root, 13, null, viewIdMap));
    }

    private PdfViewerBinding(View root, Object[] bindings) {
        // Some mapped slots, namely 3, 5, 8 and 12 (R.id.rl_toolbar, R.id.tv_title, R.id.rl_bottom
        // and R.id.ll_banner), are never passed on, so they get no field.
        super(null, root, (View) bindings[2], (FrameLayout) bindings[1], (CustomResizePdfView) bindings[7], (ImageView) bindings[4], (ImageView) bindings[6], (ImageView) bindings[11], (ImageView) bindings[9], (TextView) bindings[10]);
        // Clearing the tag that mapBindings matched on leaves the view's plain tag free for other
        // use.
        frameContainer.setTag(null);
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
