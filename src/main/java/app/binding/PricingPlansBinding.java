/*
 * Binds the pricing layout into a 35-slot array; the id map places slots 1 to 34, and slot 0 is
 * read as the root RelativeLayout. The private constructor picks eighteen slots and passes them to
 * the base, ordered monthly, weekly, yearly within each kind. Other mapped views, such as the
 * prices, the continue row and the cancel image, are kept in no field. Dirty state is one flag
 * guarded by the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.meldevio.mathsolver.mathhelper.homeworkhelper.R;

public final class PricingPlansBinding extends PricingPlansBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots run yearly 1 to 10, weekly 11 to 19 and monthly 20 to 29. Weekly has one slot fewer
    // because it maps no second divider.
    sViewsWithIds.put(R.id.ll_yearly, 1);
    sViewsWithIds.put(R.id.ll_container_yearly, 2);
    sViewsWithIds.put(R.id.tv_sale_yearly, 3);
    sViewsWithIds.put(R.id.ll_content_yearly, 4);
    sViewsWithIds.put(R.id.tv_original_price_yearly, 5);
    sViewsWithIds.put(R.id.tv_price_yearly, 6);
    sViewsWithIds.put(R.id.view_yearly, 7);
    sViewsWithIds.put(R.id.tv_price_divide_yearly, 8);
    sViewsWithIds.put(R.id.tv_price_divide_yearly2, 9);
    sViewsWithIds.put(R.id.rb_yearly, 10);
    sViewsWithIds.put(R.id.ll_weekly, 11);
    sViewsWithIds.put(R.id.ll_container_weekly, 12);
    sViewsWithIds.put(R.id.tv_sale_weekly, 13);
    sViewsWithIds.put(R.id.ll_content_weekly, 14);
    sViewsWithIds.put(R.id.tv_original_price_weekly, 15);
    sViewsWithIds.put(R.id.tv_price_weekly, 16);
    sViewsWithIds.put(R.id.view_weekly, 17);
    sViewsWithIds.put(R.id.tv_price_divide_weekly, 18);
    sViewsWithIds.put(R.id.rb_weekly, 19);
    sViewsWithIds.put(R.id.ll_monthly, 20);
    sViewsWithIds.put(R.id.ll_container_monthly, 21);
    sViewsWithIds.put(R.id.tv_sale_monthly, 22);
    sViewsWithIds.put(R.id.ll_content_monthly, 23);
    sViewsWithIds.put(R.id.tv_original_price_monthly, 24);
    sViewsWithIds.put(R.id.tv_price_monthly, 25);
    sViewsWithIds.put(R.id.view_monthly, 26);
    sViewsWithIds.put(R.id.tv_price_divide_monthly, 27);
    sViewsWithIds.put(R.id.tv_price_divide_monthly2, 28);
    sViewsWithIds.put(R.id.rb_monthly, 29);
    // Slots 30 to 34 are the continue row, its arrow, the terms and privacy texts and the cancel
    // image; none of them is stored in a field.
    sViewsWithIds.put(R.id.ll_continue, 30);
    sViewsWithIds.put(R.id.img_arrow_right, 31);
    sViewsWithIds.put(R.id.tv_term_of_service, 32);
    sViewsWithIds.put(R.id.tv_privacy, 33);
    sViewsWithIds.put(R.id.img_cancel, 34);
  }

  public long mDirtyFlags = -1L;

  public PricingPlansBinding(View root) {
    // 35 must be larger than the highest mapped slot, 34, or that view would not fit in the array.
    this(null, root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 35, null, sViewsWithIds));
 }
  // Receives the mapped views so they can be handed to the super constructor
  private PricingPlansBinding(Object bindingComponent, View root, Object[] bindings) {
    // For example, monthlyContainer takes slot 21 (ll_container_monthly) and monthlyRadio takes
    // slot 29 (rb_monthly). Swapping two arguments of the same type still compiles but binds the
    // wrong plan.
    super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[7]
            );
    ((RelativeLayout) bindings[0]).setTag(null);
    // Lets the library find this binding from the root view through the dataBinding key.
    root.setTag(R.id.dataBinding, this);
invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks a pending rebind, since hasPendingBindings only tests against
        // zero.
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
