/*
 * Holds the three tab labels as final fields, each set once by a subclass that has already found
 * them. It passes 0 observable fields to ViewDataBinding, so none is tracked.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for the AI math tab: the Draw, Scan and Typing tab labels above the child screen.
 */
public abstract class FragmentAiMathBinding extends ViewDataBinding {

    public final TextView tvDraw;
    public final TextView tvScan;
    public final TextView tvTyping;

    public FragmentAiMathBinding(Object boundComponent, View rootView, TextView tvDraw, TextView tvScan, TextView tvTyping) {
        super(boundComponent, rootView, 0);
        this.tvDraw = tvDraw;
        this.tvScan = tvScan;
        this.tvTyping = tvTyping;
    }
}
