/*
 * Declares the fields of a toolbar-and-list screen: a banner view, a frame container, an included
 * toolbar binding, a RecyclerView and three tab label texts. MainTabsBinding supplies them and
 * drives the toolbar binding through its own rebind calls.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarListBinding extends ViewDataBinding {

    public final View bannerView;
    public final FrameLayout frameContainer;
    public final ToolbarBaseBinding toolbarBinding;
    public final RecyclerView recyclerView;
    public final TextView aiMathText;
    public final TextView graphText;
    public final TextView pdfText;

    public ToolbarListBinding(Object boundComponent, View rootView, View bannerView, FrameLayout frameContainer, ToolbarBaseBinding toolbarBase, RecyclerView recyclerView, TextView aiMathText, TextView graphText, TextView pdfText) {
        // Passes 1 local field to ViewDataBinding, as BottomNavBinding does, the other base that
        // holds a toolbar binding.
        super(boundComponent, rootView, 1);
        this.bannerView = bannerView;
        this.frameContainer = frameContainer;
        this.toolbarBinding = toolbarBase;
        this.recyclerView = recyclerView;
        this.aiMathText = aiMathText;
        this.graphText = graphText;
        this.pdfText = pdfText;
    }
}
