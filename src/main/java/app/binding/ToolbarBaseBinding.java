/*
 * Abstract binding base for a toolbar with four image buttons (back, help, history and menu) and a
 * title text. The constructor passes the component and root to the library base with no observed
 * fields and stores each view unchanged.
 */
package app.binding;

import android.view.View;

public abstract class ToolbarBaseBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final android.widget.ImageView backButton;
    public final android.widget.ImageView helpButton;
    public final android.widget.ImageView historyButton;
    public final android.widget.ImageView menuButton;
    public final android.widget.TextView titleView;

    /**
     * Simple constructor.
     *
     * @param _bindingComponent The binding component.
     */
    public ToolbarBaseBinding(
                                    Object _bindingComponent
                                    , View _root
                                    , android.widget.ImageView backButton
                                    , android.widget.ImageView helpButton
                                    , android.widget.ImageView historyButton
                                    , android.widget.ImageView menuButton
                                    , android.widget.TextView titleView
    ) {
        // Views are stored as given with no null check, so a view that was not mapped leaves its
        // field null.
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.helpButton = helpButton;
        this.historyButton = historyButton;
        this.menuButton = menuButton;
        this.titleView = titleView;
    }
    }
