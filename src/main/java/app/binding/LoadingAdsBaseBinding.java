/*
 * Abstract binding base that keeps two views, an ad container frame and a loading view. Subclasses
 * supply both from their own mapped layout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

public abstract class LoadingAdsBaseBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final FrameLayout adContainer;
    public final android.view.View loadingView;

    /**
     * Simple constructor.
     *
     * @param _bindingComponent The binding component.
     */
    public LoadingAdsBaseBinding(
                                    Object _bindingComponent
                                    , View _root
                                    , FrameLayout adContainer
                                    , View loadingView
    ) {
        // Zero tells the library base that this binding observes no local fields.
        super(_bindingComponent, _root, 0);
        this.adContainer = adContainer;
        this.loadingView = loadingView;
    }
    }
