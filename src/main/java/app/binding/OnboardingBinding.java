/*
 * Binds the onboarding layout into an eleven-slot array and casts the pager, indicators, next text
 * and ad frame into the base fields. When slot 2 holds an included view, the constructor checks
 * that six ad child views exist in it before finishing. The first one missing aborts construction
 * with a NullPointerException naming its resource. The other methods share one dirty flag under
 * the instance lock and bind no variables.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.meldevio.mathsolver.mathhelper.homeworkhelper.R;

import app.util.ActivityHelper;

public final class OnboardingBinding extends OnboardingBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_pager2, 3);
    sViewsWithIds.put(R.id.ll_bottom, 4);
    sViewsWithIds.put(R.id.rl_bottom, 5);
    sViewsWithIds.put(R.id.ll_circle, 6);
    sViewsWithIds.put(R.id.view_1, 7);
    sViewsWithIds.put(R.id.view_2, 8);
    sViewsWithIds.put(R.id.view_3, 9);
    sViewsWithIds.put(R.id.tv_next, 10);
  }

  public long mDirtyFlags = -1L;

  public OnboardingBinding(View root) {
    // Eleven slots. The id map fills slots 3 to 10, and the constructor also reads slots 0, 1 and
    // 2 as the root layout, the ad frame and the included ad view.
    this(null, root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 11, null, sViewsWithIds));
 }
  // Receives the mapped views so they can be handed to the super constructor
  private OnboardingBinding(Object bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
    this.adContainer.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    // When slot 2 is null the ad check is skipped and construction finishes at the end of the
    // constructor.
    Object included = bindings[2];
    if (included != null) {
      // The included native ad layout must contain all of its required views
      View adView = (View) included;
      // missingId is advanced before each lookup, so when a lookup returns null it already names
      // that view. For example, if ad_body is absent, the chain stops at the third check with
      // missingId equal to ad_body.
      int missingId = R.id.ad_advertiser;
      if ((TextView) ActivityHelper.findChildViewById(R.id.ad_advertiser, adView) != null) {
        missingId = R.id.ad_app_icon;
        if ((ImageView) ActivityHelper.findChildViewById(R.id.ad_app_icon, adView) != null) {
          missingId = R.id.ad_body;
          if ((TextView) ActivityHelper.findChildViewById(R.id.ad_body, adView) != null) {
            missingId = R.id.ad_call_to_action;
            if ((AppCompatButton) ActivityHelper.findChildViewById(R.id.ad_call_to_action, adView) != null) {
              missingId = R.id.ad_headline;
              if ((TextView) ActivityHelper.findChildViewById(R.id.ad_headline, adView) != null) {
                missingId = com.welvora.ads.R.id.ad_unit_content;
                if ((RelativeLayout) ActivityHelper.findChildViewById(com.welvora.ads.R.id.ad_unit_content, adView) != null) {
                  // All six views were found, so setup finishes here and the return keeps the
                  // throw below from being reached.
                  root.setTag(R.id.dataBinding, this);
                  invalidateAll();
                  return;
                }
              }
            }
          }
        }
      }
      // Turns the id into its resource name for the message; Resources.getResourceName throws if
      // the id is unknown.
      String resourceName = adView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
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
