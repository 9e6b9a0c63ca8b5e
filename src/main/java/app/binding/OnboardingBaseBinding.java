/*
 * Abstract binding base for an onboarding screen that keeps six views: an ad frame, a next text
 * button, three indicator images and a pager. It passes the component and root to the library base
 * with no observed fields and stores each view as given. Subclasses choose which mapped view fills
 * each field.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

public abstract class OnboardingBaseBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final FrameLayout adContainer;
    public final TextView nextButton;
    public final android.widget.ImageView indicatorOne;
    public final android.widget.ImageView indicatorTwo;
    public final android.widget.ImageView indicatorThree;
    /**
     * Pager widget from the viewpager2 library; the subclass fills it from the view_pager2 slot.
     */
    public final ViewPager2 viewPager;

    /**
     * Simple constructor.
     *
     * @param _bindingComponent The binding component.
     */
    public OnboardingBaseBinding(
                                    Object _bindingComponent
                                    , View _root
                                    , FrameLayout adContainer
                                    , TextView nextButton
                                    , android.widget.ImageView indicatorOne
                                    , android.widget.ImageView indicatorTwo
                                    , android.widget.ImageView indicatorThree
                                    , ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, 0);
        this.adContainer = adContainer;
        this.nextButton = nextButton;
        this.indicatorOne = indicatorOne;
        this.indicatorTwo = indicatorTwo;
        this.indicatorThree = indicatorThree;
        this.viewPager = viewPager;
    }
    }
