/*
 * Unlike the other bindings here, it has no constructor that takes a root view. The static
 * mapBindings exposes ViewDataBinding's protected view walk, so the mapper can fill the slot array
 * itself and then pass the views in. executeBindings, hasPendingBindings and invalidateAll share
 * dirtyFlags under this object's lock, and with no variables a rebind only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldevio.mathsolver.mathhelper.homeworkhelper.R;

/**
 * Binding for the converter layout, built by the app's mapper from the 20 views it maps. Slot 0
 * is the root and slot 1 the ad frame; both are found by tag, the other 18 by id.
 */
public final class ActivityConverterBindingImpl extends ActivityConverterBinding {

    /**
     * Id-to-slot table for the 18 views found by id. Slots start at 2 because 0 and 1 belong to
     * the tagged views, so numBindings must be at least 20 to hold slot 19.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.divider, 2);
        viewsWithIds.put(R.id.rl_toolbar, 3);
        viewsWithIds.put(R.id.iv_back, 4);
        viewsWithIds.put(R.id.tv_title, 5);
        viewsWithIds.put(R.id.ll_input, 6);
        viewsWithIds.put(R.id.ll_result, 7);
        viewsWithIds.put(R.id.tv_in_name, 8);
        viewsWithIds.put(R.id.iv_select_in, 9);
        viewsWithIds.put(R.id.tv_in_abbr, 10);
        viewsWithIds.put(R.id.et_input, 11);
        viewsWithIds.put(R.id.ll_output, 12);
        viewsWithIds.put(R.id.tv_out_name, 13);
        viewsWithIds.put(R.id.iv_select_out, 14);
        viewsWithIds.put(R.id.tv_out_abbr, 15);
        viewsWithIds.put(R.id.tv_result, 16);
        viewsWithIds.put(R.id.iv_converter, 17);
        viewsWithIds.put(R.id.fl_input, 18);
        viewsWithIds.put(R.id.ll_banner, 19);
    }

    /**
     * Starts at 0 and the constructor leaves it there, so hasPendingBindings reports false until
     * invalidateAll runs.
     */
    public long dirtyFlags;
    /** The views found by tag, whose tags the mapper clears: the root and the ad frame. */
    public final View rootLayout;
    public final View adsFrame;

    /** Lets the app's mapper, which is no binding itself, map the views of a converter root. */
    public static Object[] mapBindings(View root, int numBindings, SparseIntArray viewsWithIds) {
        // Five arguments select the inherited protected static overload. A null component and null
        // includes mean only tags and the ids in the given table are resolved.
        return mapBindings(null, root, numBindings, null, viewsWithIds);
    }

    public ActivityConverterBindingImpl(Object bindingComponent, View root, View divider, FrameLayout adsFrame, EditText etInput, FrameLayout inputFrame, ImageView ivBack, ImageView ivConverter, ImageView ivSelectIn, ImageView ivSelectOut, ConstraintLayout rootLayout, TextView resultText, TextView tvTitle, TextView tvInName, TextView tvOutName, TextView tvInAbbr, TextView tvOutAbbr) {
        // Only the eleven views the base class declares go up; rootLayout and adsFrame are stored
        // here.
        super(bindingComponent, root, etInput, ivBack, ivConverter, ivSelectIn, ivSelectOut, resultText, tvTitle, tvInName, tvOutName, tvInAbbr, tvOutAbbr);
        this.rootLayout = rootLayout;
        this.adsFrame = adsFrame;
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        // Sets a single bit under the lock, then asks the framework to schedule a pass that clears
        // it again.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id, though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change ever asks for a rebind.
        return false;
    }
}
