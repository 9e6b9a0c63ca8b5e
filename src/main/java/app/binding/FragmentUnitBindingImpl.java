/*
 * Builds the unit list's binding in one construction. The public constructor maps the root into 22
 * slots, and the private one casts the twelve views it keeps into the base class, clears the
 * root's tag and registers on the root. The three dirty-flag methods share mDirtyFlags under this
 * object's lock, and with no variables a pass only resets it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldevio.mathsolver.mathhelper.homeworkhelper.R;

/**
 * Binds the unit converter layout. Only the ten category rows plus the electricity and temperature
 * labels go to the base class. The other mapped views, such as linearLayout and the other labels,
 * are not kept as fields.
 */
public final class FragmentUnitBindingImpl extends FragmentUnitBinding {
  /**
   * Each value is a slot in the bindings array. The constructor reads slots by these numbers, so
   * renumbering one means changing the matching cast below.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots alternate row, then label, from 2 upward: each ll_ id has an even slot and its tv_
    // label the odd slot after it, while slot 1 is linearLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linearLayout, 1);
    sViewsWithIds.put(R.id.ll_length, 2);
    sViewsWithIds.put(R.id.tv_length, 3);
    sViewsWithIds.put(R.id.ll_volume, 4);
    sViewsWithIds.put(R.id.tv_volume, 5);
    sViewsWithIds.put(R.id.ll_weight, 6);
    sViewsWithIds.put(R.id.tv_weight, 7);
    sViewsWithIds.put(R.id.ll_bitrate, 8);
    sViewsWithIds.put(R.id.tv_bitrate, 9);
    sViewsWithIds.put(R.id.ll_temperature, 10);
    sViewsWithIds.put(R.id.tv_tempe, 11);
    sViewsWithIds.put(R.id.ll_area, 12);
    sViewsWithIds.put(R.id.tv_area, 13);
    sViewsWithIds.put(R.id.ll_time, 14);
    sViewsWithIds.put(R.id.tv_time, 15);
    sViewsWithIds.put(R.id.ll_speed, 16);
    sViewsWithIds.put(R.id.tv_speed, 17);
    sViewsWithIds.put(R.id.ll_energy, 18);
    sViewsWithIds.put(R.id.tv_energy, 19);
    sViewsWithIds.put(R.id.ll_electricity, 20);
    sViewsWithIds.put(R.id.tv_electricty, 21);
  }

  /**
   * Starts at -1, so every bit is set until invalidateAll narrows it to 0x1. Any nonzero value
   * reports pending bindings.
   */
  public long mDirtyFlags = -1L;

  /**
   * Delegates with a null binding component; the three-argument private constructor does the
   * casting.
   */
  public FragmentUnitBindingImpl(View root) {
    // 22 slots cover index 0 for the root plus the mapped indices 1 to 21.
    this(null, root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 22, null, sViewsWithIds));
 }
  // Receives the mapped views so they can be handed to the super constructor
  private FragmentUnitBindingImpl(Object bindingComponent, View root, Object[] bindings) {
    // Argument order must match the superclass constructor. For example, slot 12 (ll_area) comes
    // first, and the labels are slot 21 (electricity) then slot 11 (temperature).
    super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tags the root with this binding so it can be looked up from the view.
    root.setTag(R.id.dataBinding, this);
// Called last so the dirty flag is set only after every field is assigned.
invalidateAll();
  }

  /**
   * The flag is written under the lock before requestRebind, so the scheduled pass finds it set
   * and runs.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Reads under the same lock as the writers. Any nonzero value, including -1, means a pass is
   * due.
   */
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
    // There are no expressions to evaluate, so executing only clears the dirty flag.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  /**
   * Returns true for any id, even though there is nothing to set.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  /**
   * No observable is registered, so this returns false and no field change leads to a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
