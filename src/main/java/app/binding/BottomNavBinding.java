/*
 * Declares the typed view fields of a bottom-navigation screen: a fragment container, a banner
 * view, an included toolbar binding, and five tabs that each expose a tab row, an icon container,
 * an icon and a label. A concrete subclass such as HomeBinding finds the views by binding index
 * and passes them to the constructor, which stores each one once. The fields are final, so the set
 * of views is fixed for the life of the binding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BottomNavBinding extends ViewDataBinding {

    /**
     * Area the screen's fragments are placed into; HomeBinding clears its tag during construction.
     */
    public final FrameLayout fragmentContainer;
    public final ImageView aiMathIcon;
    public final ImageView calIcon;
    public final ImageView graphIcon;
    public final ImageView pdfIcon;
    public final ImageView toolsIcon;
    public final View includedBannerView;
    /**
     * A nested ViewDataBinding rather than a view, so the subclass must invalidate, query and
     * rebind it together with itself.
     */
    public final ToolbarBaseBinding toolbar;
    public final LinearLayout aiMathTab;
    public final LinearLayout aiMathIconContainer;
    public final LinearLayout calTab;
    public final LinearLayout calIconContainer;
    public final LinearLayout graphTab;
    public final LinearLayout graphIconContainer;
    public final LinearLayout pdfTab;
    public final LinearLayout pdfIconContainer;
    public final LinearLayout toolsTab;
    public final LinearLayout toolsIconContainer;
    public final TextView aiMathLabel;
    public final TextView calLabel;
    public final TextView graphLabel;
    public final TextView pdfLabel;
    public final TextView toolsLabel;

    /**
     * The subclass's super call must keep this parameter order. Most arguments share a widget
     * type, so swapping two LinearLayout or TextView arguments still compiles but wires the wrong
     * tab.
     */
    public BottomNavBinding(Object boundComponent, View rootView, FrameLayout fragmentContainer, ImageView aiMathIcon, ImageView calIcon, ImageView graphIcon, ImageView pdfIcon, ImageView toolsIcon, View includedBannerView, ToolbarBaseBinding toolbar, LinearLayout aiMathTab, LinearLayout aiMathIconContainer, LinearLayout calTab, LinearLayout calIconContainer, LinearLayout graphTab, LinearLayout graphIconContainer, LinearLayout pdfTab, LinearLayout pdfIconContainer, LinearLayout toolsTab, LinearLayout toolsIconContainer, TextView aiMathLabel, TextView calLabel, TextView graphLabel, TextView pdfLabel, TextView toolsLabel) {
        // Passes 1 as the local field count to ViewDataBinding, as ToolbarListBinding does; the
        // other bases here pass 0.
        super(boundComponent, rootView, 1);
        this.fragmentContainer = fragmentContainer;
        this.aiMathIcon = aiMathIcon;
        this.calIcon = calIcon;
        this.graphIcon = graphIcon;
        this.pdfIcon = pdfIcon;
        this.toolsIcon = toolsIcon;
        this.includedBannerView = includedBannerView;
        this.toolbar = toolbar;
        this.aiMathTab = aiMathTab;
        this.aiMathIconContainer = aiMathIconContainer;
        this.calTab = calTab;
        this.calIconContainer = calIconContainer;
        this.graphTab = graphTab;
        this.graphIconContainer = graphIconContainer;
        this.pdfTab = pdfTab;
        this.pdfIconContainer = pdfIconContainer;
        this.toolsTab = toolsTab;
        this.toolsIconContainer = toolsIconContainer;
        this.aiMathLabel = aiMathLabel;
        this.calLabel = calLabel;
        this.graphLabel = graphLabel;
        this.pdfLabel = pdfLabel;
        this.toolsLabel = toolsLabel;
    }
}
