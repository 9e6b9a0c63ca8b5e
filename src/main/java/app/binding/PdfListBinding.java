/*
 * Binds the PDF list screen's views into the fields declared by SearchResultBinding. mapBindings
 * fills a 15-slot array from viewIdMap, and the private constructor casts the slots to the
 * superclass constructor's argument types. The root is then tagged so the binding can be found
 * again from its view. executeBindings, hasPendingBindings and invalidateAll keep only a single
 * dirty value because no variables or expressions are bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.meldevio.mathsolver.mathhelper.homeworkhelper.R;

public final class PdfListBinding extends SearchResultBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * -1 sets every bit, so hasPendingBindings() reports dirty until executeBindings() first
     * clears it.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.ll_tab, 1);
        viewIdMap.put(R.id.card_view_pdf, 2);
        viewIdMap.put(R.id.tv_pdf, 3);
        viewIdMap.put(R.id.card_view_book_mark, 4);
        viewIdMap.put(R.id.tv_bookmark, 5);
        viewIdMap.put(R.id.img_search, 6);
        viewIdMap.put(R.id.edt_search, 7);
        viewIdMap.put(R.id.img_cancel, 8);
        viewIdMap.put(R.id.img_sort, 9);
        viewIdMap.put(R.id.ll_empty, 10);
        viewIdMap.put(R.id.recycler_view, 11);
        viewIdMap.put(R.id.progress_bar, 12);
        viewIdMap.put(R.id.fr_pdf, 13);
        viewIdMap.put(R.id.img_add_pdf, 14);
    }

    public PdfListBinding(View root) {
        this(root, mapBindings(null, root, 15, null, viewIdMap));
    }

    private PdfListBinding(View root, Object[] bindings) {
        // Slots are passed out of id order to match the superclass parameter order. For example,
        // slot 4 (R.id.card_view_book_mark) goes first and slot 2 (R.id.card_view_pdf) goes
        // second.
        super(null, root, (CardView) bindings[4], (CardView) bindings[2], (EditText) bindings[7], (FrameLayout) bindings[13], (ImageView) bindings[14], (ImageView) bindings[8], (ImageView) bindings[9], (LinearLayout) bindings[10], (ProgressBar) bindings[12], (RecyclerView) bindings[11], (TextView) bindings[5], (TextView) bindings[3]);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and schedules a rebind, which later runs executeBindings and clears
        // the flag to 0.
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
        // Ignores both arguments and returns true for every variable id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
