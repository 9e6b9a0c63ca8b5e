/*
 * Holds the two text views of the tools screen, set once by ToolsBinding. 0 is passed as the local
 * field count since nothing observable is bound.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ToolsBaseBinding extends ViewDataBinding {

    public final TextView mathText;
    public final TextView unitText;

    public ToolsBaseBinding(Object _bindingComponent, View _root, TextView mathText, TextView unitText) {
        super(_bindingComponent, _root, 0);
        this.mathText = mathText;
        this.unitText = unitText;
    }

}
