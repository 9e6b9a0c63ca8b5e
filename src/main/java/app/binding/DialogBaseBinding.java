package app.binding;

import android.view.View;

/**
 * Holds the watch-video button. Subclasses decide which layout view fills it and must pass one
 * castable to LinearLayout.
 */
public abstract class DialogBaseBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final android.widget.LinearLayout watchVideoButton;
    /**
     * Simple constructor.
     *
     * @param _bindingComponent The binding component.
     */
    public DialogBaseBinding(
                                    Object _bindingComponent
                                    , View _root
                                    , android.widget.LinearLayout watchVideoButton
    ) {
        super(_bindingComponent, _root, 0);
        this.watchVideoButton = watchVideoButton;
    }
    }
