/*
 * Declares the fields of a graph screen: an AXGraphView, an add button and three MathJaxView
 * views. GraphViewBinding supplies them from its binding array, and the constructor keeps each in
 * a final field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.aghajari.graphview.AXGraphView;

import de.timfreiheit.mathjax.android.MathJaxView;

public abstract class GraphWebBinding extends ViewDataBinding {

    public final AXGraphView graphView;
    public final ImageView addGraphButton;
    public final MathJaxView webView1;
    public final MathJaxView webView2;
    public final MathJaxView webView3;

    public GraphWebBinding(Object boundComponent, View rootView, AXGraphView graphView, ImageView addGraphButton, MathJaxView webView1, MathJaxView webView2, MathJaxView webView3) {
        // Declares no local observable fields to ViewDataBinding.
        super(boundComponent, rootView, 0);
        this.graphView = graphView;
        this.addGraphButton = addGraphButton;
        this.webView1 = webView1;
        this.webView2 = webView2;
        this.webView3 = webView3;
    }
}
