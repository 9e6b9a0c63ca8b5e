/*
 * Binds the unlock dialog layout into a six-slot array; the id map fills slots 1 to 5, and slot 0
 * is the root LinearLayout. Only the watch-video view is kept, through the dialog base. The image,
 * the texts and the purchase button are mapped but held in no field. Construction ends by storing
 * this binding on the root and requesting a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.meldevio.mathsolver.mathhelper.homeworkhelper.R;

public final class UnlockDialogBinding extends DialogBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivDialog, 1);
    sViewsWithIds.put(R.id.tvUnlockItem, 2);
    sViewsWithIds.put(R.id.tvWatchAds, 3);
    sViewsWithIds.put(R.id.btn_IAP, 4);
    sViewsWithIds.put(R.id.btn_watch_video, 5);
  }

  public long mDirtyFlags = -1L;

  public UnlockDialogBinding(View root) {
    this(null, root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
 }
  // Receives the mapped views so they can be handed to the super constructor
  private UnlockDialogBinding(Object bindingComponent, View root, Object[] bindings) {
    // The watch-video button is slot 5, btn_watch_video. If that view is not a LinearLayout, the
    // cast throws ClassCastException.
    super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[5]
            );
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The flag is set inside the lock before requestRebind, so a concurrent hasPendingBindings
        // call sees the pending state.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Only clears the flag; no view is updated because no variables are bound.
        mDirtyFlags = 0;
    }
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
