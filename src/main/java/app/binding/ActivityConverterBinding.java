/*
 * Holds public final references to the converter's views. A concrete subclass finds every view and
 * passes it in, so callers read them as fields and nothing is looked up again later.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for the unit converter of one category: back and swap buttons, the input, the
 * two unit pickers with their names and symbols, and the result.
 */
public abstract class ActivityConverterBinding extends ViewDataBinding {

    /**
     * Every field is final and set once in the constructor. A null passed in stays null, since
     * nothing is checked.
     */
    public final EditText etInput;
    public final ImageView ivBack;
    public final ImageView ivConverter;
    public final ImageView ivSelectIn;
    public final ImageView ivSelectOut;
    public final TextView resultText;
    public final TextView tvTitle;
    public final TextView tvInName;
    public final TextView tvOutName;
    public final TextView tvInAbbr;
    public final TextView tvOutAbbr;

    public ActivityConverterBinding(Object boundComponent, View rootView, EditText etInput, ImageView ivBack, ImageView ivConverter, ImageView ivSelectIn, ImageView ivSelectOut, TextView resultText, TextView tvTitle, TextView tvInName, TextView tvOutName, TextView tvInAbbr, TextView tvOutAbbr) {
        // Passes 0 observable fields: the layout binds no variables, so the base class has no
        // local field slots to watch for changes.
        super(boundComponent, rootView, 0);
        this.etInput = etInput;
        this.ivBack = ivBack;
        this.ivConverter = ivConverter;
        this.ivSelectIn = ivSelectIn;
        this.ivSelectOut = ivSelectOut;
        this.resultText = resultText;
        this.tvTitle = tvTitle;
        this.tvInName = tvInName;
        this.tvOutName = tvOutName;
        this.tvInAbbr = tvInAbbr;
        this.tvOutAbbr = tvOutAbbr;
    }
}
