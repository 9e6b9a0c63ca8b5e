/*
 * Binds a loading-ads layout. The public constructor maps the root's views into a five-slot array,
 * and the private one casts two of those slots into the base fields, registers the binding on the
 * root and marks it dirty. invalidateAll, hasPendingBindings and executeBindings share one dirty
 * flag under the instance lock, and executeBindings only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldevio.mathsolver.mathhelper.homeworkhelper.R;

public final class LoadingAdsBinding extends LoadingAdsBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.include, 2);
    sViewsWithIds.put(R.id.layout_load_ads, 3);
    sViewsWithIds.put(R.id.progress_indicator, 4);
  }

  public long mDirtyFlags = -1L;

  public LoadingAdsBinding(View root) {
    this(null, root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
 }
  // Receives the mapped views so they can be handed to the super constructor
  private LoadingAdsBinding(Object bindingComponent, View root, Object[] bindings) {
    // Slot 1 becomes adContainer and slot 2, the view with id include, becomes loadingView; a view
    // of another type throws ClassCastException here.
    super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[2]
            );
    this.adContainer.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root under the dataBinding key, where the library looks it up
    // from the view.
    root.setTag(R.id.dataBinding, this);
invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
