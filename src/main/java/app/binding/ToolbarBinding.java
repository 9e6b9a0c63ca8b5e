/*
 * Binds the toolbar layout into a seven-slot array, casts slots 2 to 6 into the base's image and
 * text fields, and reads slot 0 as the root RelativeLayout. Once constructed, the binding is
 * stored on the root view and marked dirty. executeBindings later only clears that flag, because
 * no variables or expressions are bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.meldevio.mathsolver.mathhelper.homeworkhelper.R;

public final class ToolbarBinding extends ToolbarBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1, the rl_toolbar layout, is mapped but kept in no field.
    sViewsWithIds.put(R.id.rl_toolbar, 1);
    sViewsWithIds.put(R.id.img_menu, 2);
    sViewsWithIds.put(R.id.img_back, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.img_history, 5);
    sViewsWithIds.put(R.id.img_help, 6);
  }

  public long mDirtyFlags = -1L;

  public ToolbarBinding(View root) {
    this(null, root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
 }
  // Receives the mapped views so they can be handed to the super constructor
  private ToolbarBinding(Object bindingComponent, View root, Object[] bindings) {
    // The base order is back, help, history, menu, title, so the slots are passed as 3, 6, 5, 2, 4
    // rather than in map order.
    super(bindingComponent, root
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
    ((RelativeLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
