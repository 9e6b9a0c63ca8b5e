/*
 * Holds the solution screen's view references, including a MathJaxView from the mathjax library
 * and a nested toolbar binding, all passed in once by SolutionBinding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.timfreiheit.mathjax.android.MathJaxView;

public abstract class SolutionBaseBinding extends ViewDataBinding {

    public final FrameLayout contentContainer;
    public final ImageView previewImage;
    public final ToolbarBaseBinding toolbarInclude;
    public final MathJaxView mathJaxView;
    public final ProgressBar progressBar;
    public final TextView moreText;
    public final TextView resultText;

    /**
     * Gives 1 as the local field count, matching the one included toolbarInclude binding that the
     * concrete class registers. All fields are final and keep whatever the caller passes.
     */
    public SolutionBaseBinding(Object _bindingComponent, View _root, FrameLayout contentContainer, ImageView previewImage, ToolbarBaseBinding toolbarInclude, MathJaxView mathJaxView, ProgressBar progressBar, TextView moreText, TextView resultText) {
        super(_bindingComponent, _root, 1);
        this.contentContainer = contentContainer;
        this.previewImage = previewImage;
        this.toolbarInclude = toolbarInclude;
        this.mathJaxView = mathJaxView;
        this.progressBar = progressBar;
        this.moreText = moreText;
        this.resultText = resultText;
    }

}
