/*
 * Holds the settings screen's view references plus the included toolbar binding, all set once by
 * SettingsBinding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsBaseBinding extends ViewDataBinding {

    public final View bannerView;
    public final FrameLayout frameContainer;
    public final ToolbarBaseBinding toolbarInclude;
    public final LinearLayout langRow;
    public final LinearLayout policyRow;
    public final LinearLayout rateRow;
    public final LinearLayout shareRow;
    public final View rateDivider;

    /**
     * Passes 1 as the local field count, a slot for the included toolbarInclude binding. The
     * concrete class's onFieldChange returns false for it, so a change there triggers no rebind of
     * this binding.
     */
    public SettingsBaseBinding(Object _bindingComponent, View _root, View bannerView, FrameLayout frameContainer, ToolbarBaseBinding toolbarInclude, LinearLayout langRow, LinearLayout policyRow, LinearLayout rateRow, LinearLayout shareRow, View rateDivider) {
        super(_bindingComponent, _root, 1);
        this.bannerView = bannerView;
        this.frameContainer = frameContainer;
        this.toolbarInclude = toolbarInclude;
        this.langRow = langRow;
        this.policyRow = policyRow;
        this.rateRow = rateRow;
        this.shareRow = shareRow;
        this.rateDivider = rateDivider;
    }

}
