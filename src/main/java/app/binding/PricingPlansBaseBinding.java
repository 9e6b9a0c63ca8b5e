/*
 * Abstract binding base for a plan picker with three parallel groups: monthly, weekly and yearly.
 * Each group has a container, a content layout, a radio button, a price divider text, a sale badge
 * text and a plain view. The constructor stores the eighteen views exactly as given and passes the
 * component, root and zero observed fields to the library base. Subclasses choose which mapped
 * view fills each slot. Parameters are grouped by kind, and within each kind they run monthly,
 * weekly, yearly.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

public abstract class PricingPlansBaseBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final LinearLayout monthlyContainer;
    /**
     * Container layouts, one per plan; the subclass fills them from the ll_container ids.
     */
    public final LinearLayout weeklyContainer;
    public final LinearLayout yearlyContainer;
    /**
     * Content layouts, filled by the subclass from the ll_content ids, kept apart from the
     * containers above.
     */
    public final LinearLayout monthlyContent;
    public final LinearLayout weeklyContent;
    public final LinearLayout yearlyContent;
    /**
     * One radio button per plan. Nothing in this class links them, so any rule that only one is
     * checked must be kept outside it.
     */
    public final RadioButton monthlyRadio;
    public final RadioButton weeklyRadio;
    public final RadioButton yearlyRadio;
    /**
     * One price divider text per plan. The yearly and monthly layouts each map a second divider id
     * that is not stored here.
     */
    public final TextView monthlyPriceDivider;
    public final TextView weeklyPriceDivider;
    public final TextView yearlyPriceDivider;
    /**
     * Sale badge texts, one per plan, filled from the tv_sale ids.
     */
    public final TextView monthlySaleBadge;
    public final TextView weeklySaleBadge;
    public final TextView yearlySaleBadge;
    /**
     * Typed only as View, so callers get just the base View methods without a cast.
     */
    public final android.view.View monthlyView;
    public final android.view.View weeklyView;
    public final android.view.View yearlyView;

    /**
     * Simple constructor.
     *
     * @param _bindingComponent The binding component.
     */
    public PricingPlansBaseBinding(
                                    Object _bindingComponent
                                    , View _root
                                    , android.widget.LinearLayout monthlyContainer
                                    , android.widget.LinearLayout weeklyContainer
                                    , android.widget.LinearLayout yearlyContainer
                                    , android.widget.LinearLayout monthlyContent
                                    , android.widget.LinearLayout weeklyContent
                                    , android.widget.LinearLayout yearlyContent
                                    , RadioButton monthlyRadio
                                    , RadioButton weeklyRadio
                                    , RadioButton yearlyRadio
                                    , android.widget.TextView monthlyPriceDivider
                                    , android.widget.TextView weeklyPriceDivider
                                    , android.widget.TextView yearlyPriceDivider
                                    , android.widget.TextView monthlySaleBadge
                                    , android.widget.TextView weeklySaleBadge
                                    , android.widget.TextView yearlySaleBadge
                                    , View monthlyView
                                    , View weeklyView
                                    , View yearlyView
    ) {
        // Zero means the library base tracks no observable local fields for this binding.
        super(_bindingComponent, _root, 0);
        this.monthlyContainer = monthlyContainer;
        this.weeklyContainer = weeklyContainer;
        this.yearlyContainer = yearlyContainer;
        this.monthlyContent = monthlyContent;
        this.weeklyContent = weeklyContent;
        this.yearlyContent = yearlyContent;
        this.monthlyRadio = monthlyRadio;
        this.weeklyRadio = weeklyRadio;
        this.yearlyRadio = yearlyRadio;
        this.monthlyPriceDivider = monthlyPriceDivider;
        this.weeklyPriceDivider = weeklyPriceDivider;
        this.yearlyPriceDivider = yearlyPriceDivider;
        this.monthlySaleBadge = monthlySaleBadge;
        this.weeklySaleBadge = weeklySaleBadge;
        this.yearlySaleBadge = yearlySaleBadge;
        this.monthlyView = monthlyView;
        this.weeklyView = weeklyView;
        this.yearlyView = yearlyView;
    }
    }
