package app.binding;

import android.view.View;

/**
 * Holds a single action container. Subclasses decide which layout view fills it and must pass one
 * castable to LinearLayout.
 */
public abstract class DialogBaseBinding extends androidx.databinding.ViewDataBinding {

    // constants

    public static final int DEFAULT_STATE = 0;

    // views
    public final android.widget.LinearLayout actionContainer;
    /**
     * Simple constructor.
     *
     * @param _bindingComponent The binding component.
     */
    public DialogBaseBinding(
                                    Object _bindingComponent
                                    , View _root
                                    , android.widget.LinearLayout actionContainer
    ) {
        super(_bindingComponent, _root, 0);
        this.actionContainer = actionContainer;
    }
    }
