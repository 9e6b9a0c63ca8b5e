/*
 * Writes the PDF view's translateX and translateY fields directly.
 */
package gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.meldevio.mathsolver.mathhelper.homeworkhelper.widget.custom_resize_view.CustomResizePdfView;

/**
 * Panning of the PDF page: a scroll moves the page with the finger; the view redraws on the move
 * events that carry the gesture.
 */
public class PdfGestureListener extends GestureDetector.SimpleOnGestureListener {
    private final CustomResizePdfView view;

    public PdfGestureListener(CustomResizePdfView view) {
        this.view = view;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning true here keeps the detector following the gesture, so onScroll gets its
        // events.
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // distanceX is the old position minus the new one, so subtracting it follows the finger: a
        // 10 px drag right gives -10 and adds 10.
        view.translateX -= distanceX;
        view.translateY -= distanceY;
        return true;
    }
}
