package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e_2;

/**
 * Abstract holder for the math and unit text views, set once by the subclass.
 */
public abstract class ToolsBaseBinding extends e_2 {

    public final TextView mathText;
    public final TextView unitText;

    public ToolsBaseBinding(Object _bindingComponent, View _root, TextView mathText, TextView unitText) {
        super(_root, 0, _bindingComponent);
        this.mathText = mathText;
        this.unitText = unitText;
    }

}
