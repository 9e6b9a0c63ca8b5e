/*
 * Declares the views of a drawing screen: a RasmView canvas, brush, eraser, clear, undo and redo
 * buttons, and a text view. DrawViewBinding maps these from the inflated layout and passes them to
 * the constructor, which stores each one in a final field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.raed.rasmview.RasmView;

public abstract class DrawCanvasBinding extends ViewDataBinding {

    public final RasmView drawView;
    public final ImageView brushButton;
    public final ImageView clearButton;
    public final ImageView eraseButton;
    public final ImageView redoButton;
    public final ImageView undoButton;
    public final TextView createText;

    public DrawCanvasBinding(Object boundComponent, View rootView, RasmView drawView, ImageView brushButton, ImageView clearButton, ImageView eraseButton, ImageView redoButton, ImageView undoButton, TextView createText) {
        // Declares no local observable fields to ViewDataBinding.
        super(boundComponent, rootView, 0);
        this.drawView = drawView;
        this.brushButton = brushButton;
        this.clearButton = clearButton;
        this.eraseButton = eraseButton;
        this.redoButton = redoButton;
        this.undoButton = undoButton;
        this.createText = createText;
    }
}
