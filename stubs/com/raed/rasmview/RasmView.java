// Replacement for the RasmView drawing view (no registry serves it): finger strokes smoothed by the app's stroke/ pipeline onto a layer bitmap, with undo/redo.
package com.raed.rasmview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import draw.DrawGroup;
import geometry.StrokePoint;
import rasm.RasmContext;
import rasm.actions.LayerAction;
import sink.StrokeSink;
import stroke.BezierStrokeFilter;
import stroke.DistanceResampler;

/**
 * A stroke is drawn on a copy of the layer and recorded as one undoable action when the finger
 * lifts. touchListener, when set, sees every touch after the view has handled it.
 */
public class RasmView extends View {
    private static final float WIDEST_STROKE_DP = 60f;
    private final RasmContext rasmContext = new RasmContext(this);
    public View.OnTouchListener touchListener;
    private Bitmap working;
    private BezierStrokeFilter stroke;

    public RasmView(Context context) {
        super(context);
    }

    public RasmView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RasmContext getRasmContext() {
        return rasmContext;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w > 0 && h > 0 && rasmContext.getLayer() == null) {
            rasmContext.setLayer(Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Bitmap shown = working != null ? working : rasmContext.getLayer();
        if (shown != null) {
            new DrawGroup(shown).draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Bitmap layer = rasmContext.getLayer();
        if (layer == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                working = layer.copy(Bitmap.Config.ARGB_8888, true);
                stroke = new BezierStrokeFilter(2f, new DistanceResampler(2f, new StrokeSink(new Canvas(working), paint())));
                stroke.reset(new StrokePoint(event.getX(), event.getY(), event.getPressure()));
                break;
            case MotionEvent.ACTION_MOVE:
                if (stroke == null) break;
                for (int i = 0; i < event.getHistorySize(); i++) {
                    stroke.addPoint(new StrokePoint(event.getHistoricalX(i), event.getHistoricalY(i), event.getHistoricalPressure(i)));
                }
                stroke.addPoint(new StrokePoint(event.getX(), event.getY(), event.getPressure()));
                break;
            case MotionEvent.ACTION_UP:
                if (stroke == null) break;
                stroke.process(new StrokePoint(event.getX(), event.getY(), event.getPressure()));
                Bitmap drawn = working;
                working = null;
                stroke = null;
                rasmContext.getHistoryState().record(new LayerAction(drawn));
                break;
            case MotionEvent.ACTION_CANCEL:
                working = null;
                stroke = null;
                break;
            default:
                break;
        }
        invalidate();
        if (touchListener != null) {
            touchListener.onTouch(this, event);
        }
        return true;
    }

    private Paint paint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setColor(rasmContext.getColor());
        paint.setStrokeWidth(rasmContext.getStrokeStyle().getSize() * WIDEST_STROKE_DP * getResources().getDisplayMetrics().density);
        if (rasmContext.getStrokeStyle().getErase()) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }
        return paint;
    }
}
