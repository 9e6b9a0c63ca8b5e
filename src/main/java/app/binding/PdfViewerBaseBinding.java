/*
 * Holds the typed view references of the PDF viewer screen, which PdfViewerBinding looks up and
 * passes in once. Because there are no observable fields, 0 is given as the local field count.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meldevio.mathsolver.mathhelper.homeworkhelper.widget.custom_resize_view.CustomResizePdfView;

public abstract class PdfViewerBaseBinding extends ViewDataBinding {

    public final View bannerView;
    public final FrameLayout frameContainer;
    public final CustomResizePdfView pdfView;
    public final ImageView backButton;
    public final ImageView doneButton;
    public final ImageView nextPageButton;
    public final ImageView previousPageButton;
    public final TextView pageNumberText;

    /**
     * Arguments are stored unchanged in final fields, so the references cannot be swapped after
     * construction. bannerView is typed as plain View, so a caller that needs a specific subclass
     * must cast it.
     */
    public PdfViewerBaseBinding(Object _bindingComponent, View _root, View bannerView, FrameLayout frameContainer, CustomResizePdfView pdfView, ImageView backButton, ImageView doneButton, ImageView nextPageButton, ImageView previousPageButton, TextView pageNumberText) {
        super(_bindingComponent, _root, 0);
        this.bannerView = bannerView;
        this.frameContainer = frameContainer;
        this.pdfView = pdfView;
        this.backButton = backButton;
        this.doneButton = doneButton;
        this.nextPageButton = nextPageButton;
        this.previousPageButton = previousPageButton;
        this.pageNumberText = pageNumberText;
    }

}
