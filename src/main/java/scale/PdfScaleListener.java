/*
 * Scale factors compound: two steps of 1.1 take a scale of 1.0 to 1.21.
 */
package scale;

import android.view.ScaleGestureDetector;

import com.meldevio.mathsolver.mathhelper.homeworkhelper.widget.custom_resize_view.CustomResizePdfView;

/**
 * Pinch zoom of the PDF page: each scale step multiplies the view's scale; the view redraws on the
 * move events that carry the gesture.
 */
public class PdfScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    private final CustomResizePdfView view;

    public PdfScaleListener(CustomResizePdfView view) {
        this.view = view;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        view.scale *= detector.getScaleFactor();
        // Returning true marks the step as used, so the next factor is measured from the current
        // span.
        return true;
    }
}
