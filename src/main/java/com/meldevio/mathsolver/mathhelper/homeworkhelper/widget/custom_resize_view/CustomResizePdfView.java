/*
 * Shows a bitmap that can be zoomed and panned, with a resizable crop box over it, and reports the
 * box as fractions of the view size. onTouchEvent stores each touch point, uses findCorner on
 * ACTION_DOWN to pick a grabbed corner, and requests a redraw on each ACTION_MOVE. onDraw reads
 * that shared touch state, moves the grabbed corner, darkens the area around the box and paints
 * curved corner marks. When no corner is held, events also go to a ScaleGestureDetector and a
 * GestureDetector whose listeners are given this view, and drawScaledBitmap builds the bitmap's
 * matrix from scale, translateX and translateY.
 */
package com.meldevio.mathsolver.mathhelper.homeworkhelper.widget.custom_resize_view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.annotation.Nullable;

import com.meldevio.mathsolver.mathhelper.homeworkhelper.R;

import androidx.core.content.ContextCompat;

import scale.PdfScaleListener;

import gesture.PdfGestureListener;

public class CustomResizePdfView extends View {
    /**
     * Box edges in view pixels. onDraw resets them to the default box while the touch point is
     * (0,0), and otherwise changes only the two edges of the dragged corner; cropRect is rebuilt
     * from them.
     */
    public float left = 0;
    public float top = 0;
    public float right = 0;
    public float bottom = 0;

    /**
     * Last touch point in whole pixels, written on every event and read by onDraw. (0,0) is the
     * state before any touch, and also after a touch on exactly the top-left pixel; either way
     * onDraw draws the default box.
     */
    public int touchX = 0;
    public int touchY = 0;

    /**
     * Box edges divided by the view width (left, right) or height (top, bottom), recomputed at the
     * end of each onDraw; 0 until the first draw.
     */
    public float leftRate;
    public float rightRate;
    public float topRate;
    public float bottomRate;
    /**
     * Zoom factor and pan offset, read in drawScaledBitmap; the listeners built in the constructor
     * hold a reference to this view.
     */
    public float scale = 1.0f;
    public float translateX = 0.0f;
    public float translateY = 0.0f;
    public Bitmap bitmap;
    public RectF cropRect;
    public final ScaleGestureDetector scaleDetector;
    public final GestureDetector gestureDetector;
    /**
     * True only from an ACTION_DOWN on a corner until the next ACTION_UP or ACTION_CANCEL. While it
     * is set, the detectors get no events and the bitmap keeps its last matrix.
     */
    public boolean dragging = false;
    /**
     * The corner that the ACTION_DOWN starting a drag grabbed; onDraw moves that one.
     */
    public String corner = "";

    /**
     * matrix keeps the transform last built by drawScaledBitmap, so drawBitmap can reuse it
     * unchanged.
     */
    public final Paint paint = new Paint();
    public final Matrix matrix = new Matrix();
    public CustomResizePdfView(Context context, @Nullable AttributeSet attrs
    ) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new PdfScaleListener(this));
        gestureDetector = new GestureDetector(context, new PdfGestureListener(this));
    }

    /**
     * Returns the corner of cropRect within 100 px of the touch on both axes, or an empty string.
     * Checks run top_left, top_right, bot_left, bot_right, and the first match wins. With cropRect
     * (270, 640, 810, 1280), a touch at (300, 700) is 30 and 60 px from the top-left corner, so
     * the result is top_left. cropRect is set by onDraw, so a draw must come first.
     */
    public final String findCorner(int touchX, int touchY) {
        if (Math.abs(cropRect.left - touchX) <= 100 && Math.abs(cropRect.top - touchY) <= 100) {
            return "top_left";
        } else if (Math.abs(cropRect.right - touchX) <= 100 && Math.abs(cropRect.top - touchY) <= 100) {
            return "top_right";
        } else if (Math.abs(cropRect.left - touchX) <= 100 && Math.abs(cropRect.bottom - touchY) <= 100) {
            return "bot_left";
        } else if (Math.abs(cropRect.right - touchX) <= 100 && Math.abs(cropRect.bottom - touchY) <= 100) {
            return "bot_right";
        } else {
            return "";
        }
    }

    public final void drawScaledBitmap(Canvas canvas) {
        if (bitmap != null) {
            canvas.save();
            // The matrix is rebuilt on each call: first scale about the view center, then shift by
            // the pan. With scale 2 in a 1080 px wide view, bitmap x 540 stays at 540 and x 0 goes
            // to -540 before translateX is added.
            matrix.reset();
            matrix.postScale(scale, scale, getWidth() / 2f, getHeight() / 2f);
            matrix.postTranslate(this.translateX, this.translateY);
            canvas.drawBitmap(bitmap, matrix, null);
            canvas.restore();
        }
    }

    public final void drawBitmap(Canvas canvas) {
        if (bitmap != null) {
            canvas.save();
            // Reuses the last matrix instead of rebuilding it, so the bitmap stays still during a
            // corner drag even if scale or pan change.
            canvas.drawBitmap(bitmap, matrix, null);
            canvas.restore();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int totalPadding = 25;
        canvas.drawColor(Color.parseColor("#FFFFFF"));

        paint.setColor(Color.parseColor("#B3000000"));

        // Default box over the middle half of the width and the middle third of the height, e.g.
        // (270, 640, 810, 1280) in a 1080 x 1920 view. It is recomputed every frame until the
        // first touch.
        if (touchX == 0 && touchY ==0) {
            left = (float) getWidth() / 4;
            top = (float) getHeight() / 3;
            right = (float) getWidth() * 3 / 4;
            bottom = (float) getHeight() * 2 / 3;
            cropRect = new RectF(left, top, right, bottom);
            drawScaledBitmap(canvas);
        } else {
            if (dragging) {
                // The corner grabbed on ACTION_DOWN follows the finger, wherever it goes.
                switch (corner){
                    case "top_left":
                        top = touchY;
                        left = touchX;
                        // Each corner keeps the box at least 100 px tall and 400 px wide and stops
                        // at the top or bottom of the view. With bottom 1280 and the finger at y
                        // 1250, top becomes 1180. The clamp to the view edge runs last, so it wins
                        // when both clamps apply.
                        if (top >= bottom - 100) {
                            top = bottom - 100;
                        }
                        if (top <= 0) {
                            top = 0;
                        }
                        if (left >= right - 400) {
                            left = right - 400;
                        }
                        drawBitmap(canvas);
                        break;
                    case "top_right" :
                        top = touchY;
                        right = touchX;
                        if (top >= bottom - 100) {
                            top = bottom - 100;
                        }
                        if (top <= 0) {
                            top = 0;
                        }
                        if (right <= left + 400) {
                            right = left + 400;
                        }
                        drawBitmap(canvas);
                        break;
                    case "bot_right" :
                        bottom = touchY;
                        right = touchX;
                        if (bottom <= top + 100) {
                            bottom = top + 100;
                        }
                        if (bottom >= getHeight()) {
                            bottom = getHeight();
                        }
                        if (right <= left + 400) {
                            right = left + 400;
                        }
                        drawBitmap(canvas);
                        break;
                    case "bot_left" :
                        bottom = touchY;
                        left = touchX;
                        if (bottom <= top + 100) {
                            bottom = top + 100;
                        }
                        if (bottom >= getHeight()) {
                            bottom = getHeight();
                        }
                        if (left >= right - 400) {
                            left = right - 400;
                        }
                        drawBitmap(canvas);
                        break;
                    default:
                        drawScaledBitmap(canvas);
                        break;
                }
                // Rebuilt only during a drag; otherwise the box keeps its value from earlier
                // frames.
                cropRect = new RectF(left, top, right, bottom);
                Log.d("CustomResizeView", "onDrawxxx: top:" + top + "-left:" + left + "-right:" + right + "-bottom:" + bottom);
            } else {
                drawScaledBitmap(canvas);
            }
        }

        // Darken the area outside the crop rectangle
        RectF topRectF = new RectF(cropRect.left + totalPadding, 0, cropRect.right - totalPadding, cropRect.top + totalPadding);
        canvas.drawRect(topRectF, paint);
        // The strips reach 25 px (totalPadding) inside each edge of the box. The side strips cover
        // the full height and the top and bottom strips fill only the gap between them, so no area
        // is darkened twice.
        RectF leftRectF = new RectF(0, 0, cropRect.left + totalPadding, getHeight());
        canvas.drawRect(leftRectF, paint);
        RectF rightRectF = new RectF(cropRect.right - totalPadding, 0, getWidth(), getHeight());
        canvas.drawRect(rightRectF, paint);
        RectF bottomRectF = new RectF(cropRect.left + totalPadding, cropRect.bottom - totalPadding, cropRect.right - totalPadding, getHeight());
        canvas.drawRect(bottomRectF, paint);


        // For example, 270 / 1080 = 0.25 for the default left edge; the rate getters return these
        // last-frame values.
        leftRate = cropRect.left / getWidth();
        rightRate = cropRect.right / getWidth();
        topRate = cropRect.top / getHeight();
        bottomRate = cropRect.bottom / getHeight();
        Log.d("CustomResizeView", "onDrawxxx: leftRate:" + leftRate + "-rightRate:" + rightRate + "-topRate:" + topRate + "-bottomRate:" + bottomRate );

        // Draw the curved crop corners
        int cornerWidth = 20;
        int lineLength = 50; // Length of each line (horizontal and vertical) in pixels

        int startX, startY;
        int endX, endY;
        int centerX, centerY;
        float ctrlX, ctrlY;
        double rAngle;
        // Each corner mark is a cubic curve from a point 50 px along one edge to a point 50 px
        // along the other. Its middle control point sits 40 px (lineLength - addSize) from the
        // midpoint of those two points, in the direction from atan2 turned by -90 degrees; the
        // conversion to degrees and back only applies that turn.
        int addSize = 10;

        // top left
        startX = Math.round(cropRect.left + lineLength);
        startY = Math.round(cropRect.top);
        endX = Math.round(cropRect.left);
        endY = Math.round(cropRect.top + lineLength);

        int color = ContextCompat.getColor(getContext(), R.color.color_3785FA);
        Paint topLeftPaint = new Paint();
        topLeftPaint.setAntiAlias(true);
        topLeftPaint.setStyle(Paint.Style.STROKE);
        topLeftPaint.setStrokeWidth(cornerWidth * 0.5f);
        topLeftPaint.setColor(color);

        Path leftPath = new Path();
        centerX = startX + (endX - startX) / 2;
        centerY = startY + (endY - startY) / 2;
        // Top left: start (left+50, top), end (left, top+50), center (left+25, top+25). atan2(-25,
        // 25) is -45 degrees and minus 90 gives -135, so the control point is about (left-3.3,
        // top-3.3), just outside the corner.
        rAngle = Math.toRadians(Math.atan2((float) (centerY - endY), (float) (centerX - endX)) * (180 / Math.PI) - 90);
        ctrlX = (float) (centerX + (lineLength - addSize) * Math.cos(rAngle));
        ctrlY = (float) (centerY + (lineLength - addSize) * Math.sin(rAngle));
        leftPath.moveTo(startX, startY);
        // The first control point equals the start, so the curve leaves the start heading toward
        // ctrl.
        leftPath.cubicTo(startX, startY, ctrlX, ctrlY, endX, endY);
        canvas.drawPath(leftPath, topLeftPaint);

        // bot right
        startX = Math.round(cropRect.right);
        startY = Math.round(cropRect.bottom - lineLength);
        endX = Math.round(cropRect.right - lineLength);
        endY = Math.round(cropRect.bottom);

        color = ContextCompat.getColor(getContext(), R.color.color_3785FA);
        Paint botRightPaint = new Paint();
        botRightPaint.setAntiAlias(true);
        botRightPaint.setStyle(Paint.Style.STROKE);
        botRightPaint.setStrokeWidth(cornerWidth * 0.5f);
        botRightPaint.setColor(color);

        Path rightPath = new Path();
        centerX = startX + (endX - startX) / 2;
        centerY = startY + (endY - startY) / 2;
        // Bottom right: atan2(25, -25) is 135 degrees and minus 90 gives 45, so the control point
        // is about (right+3.3, bottom+3.3).
        rAngle = Math.toRadians(Math.atan2((float) (centerY - startY), (float) (centerX - startX)) * (180 / Math.PI) - 90);
        ctrlX = (float) (centerX + (lineLength - addSize) * Math.cos(rAngle));
        ctrlY = (float) (centerY + (lineLength - addSize) * Math.sin(rAngle));
        rightPath.moveTo(startX, startY);
        rightPath.cubicTo(startX, startY, ctrlX, ctrlY, endX, endY);
        canvas.drawPath(rightPath, botRightPaint);

        // top right
        startX = Math.round(cropRect.right - lineLength);
        startY = Math.round(cropRect.top);
        endX = Math.round(cropRect.right);
        endY = Math.round(cropRect.top + lineLength);

        color = ContextCompat.getColor(getContext(), R.color.color_3785FA);
        Paint topRightPaint = new Paint();
        topRightPaint.setAntiAlias(true);
        topRightPaint.setStyle(Paint.Style.STROKE);
        topRightPaint.setStrokeWidth(cornerWidth * 0.5f);
        topRightPaint.setColor(color);

        Path topPath = new Path();
        centerX = startX + (endX - startX) / 2;
        centerY = startY + (endY - startY) / 2;
        // Top right: atan2(25, 25) is 45 degrees and minus 90 gives -45, so the control point is
        // about (right+3.3, top-3.3).
        rAngle = Math.toRadians(Math.atan2((float) (endY - centerY), (float) (endX - centerX)) * (180 / Math.PI) - 90);
        ctrlX = (float) (centerX + (lineLength - addSize) * Math.cos(rAngle));
        ctrlY = (float) (centerY + (lineLength - addSize) * Math.sin(rAngle));
        topPath.moveTo(startX, startY);
        topPath.cubicTo(startX, startY, ctrlX, ctrlY, endX, endY);
        canvas.drawPath(topPath, topRightPaint);

        // bot left
        startX = Math.round(cropRect.left);
        startY = Math.round(cropRect.bottom - lineLength);
        endX = Math.round(cropRect.left + lineLength);
        endY = Math.round(cropRect.bottom);

        color = ContextCompat.getColor(getContext(), R.color.color_3785FA);
        Paint botLeftPaint = new Paint();
        botLeftPaint.setAntiAlias(true);
        botLeftPaint.setStyle(Paint.Style.STROKE);
        botLeftPaint.setStrokeWidth(cornerWidth * 0.5f);
        botLeftPaint.setColor(color);

        Path botPath = new Path();
        centerX = startX + (endX - startX) / 2;
        centerY = startY + (endY - startY) / 2;
        // Bottom left: atan2(-25, -25) is -135 degrees and minus 90 gives -225, so the control
        // point is about (left-3.3, bottom+3.3).
        rAngle = Math.toRadians(Math.atan2((float) (centerY - endY), (float) (centerX - endX)) * (180 / Math.PI) - 90);
        ctrlX = (float) (centerX + (lineLength - addSize) * Math.cos(rAngle));
        ctrlY = (float) (centerY + (lineLength - addSize) * Math.sin(rAngle));
        botPath.moveTo(startX, startY);
        botPath.cubicTo(startX, startY, ctrlX, ctrlY, endX, endY);
        canvas.drawPath(botPath, botLeftPaint);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // The ACTION_DOWN that starts a drag still reaches the detectors, because dragging is set
        // only after this check. The later events of that drag, including its ACTION_UP, do not.
        if (!dragging) {
            // Pass the touch event to the ScaleGestureDetector and GestureDetector for processing
            scaleDetector.onTouchEvent(event);
            gestureDetector.onTouchEvent(event);
        }

        final int action = event.getAction();
        // The cast truncates, so 300.7 becomes 300.
        touchX = (int) event.getX();
        touchY = (int) event.getY();

        Log.d("CustomResizeView", "onTouchEvent: " + touchX + "-" + touchY);


        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // A touch away from every corner leaves dragging false. ACTION_DOWN still returns
                // true below, so the rest of the gesture keeps arriving.
                corner = findCorner(touchX, touchY);
                switch (corner){
                    case "top_left":
                    case "top_right":
                    case "bot_right":
                    case "bot_left":
                        dragging = true;
                        break;
                    default:
                        break;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                Log.d("CustomResizeView", "onTouchEvent: ACTION_MOVE" + cropRect.top + "-" + cropRect.bottom + "-" + touchX + "-" + touchY);

                // Redraw happens only on moves; onDraw reads the new touch point.
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // ACTION_UP and ACTION_CANCEL clear dragging. Other unlisted actions return false
                // and leave it as it is.
                dragging = false;
                return false;
            default:
                return false;
        }



        return true;
    }

    /**
     * The new bitmap is drawn through the current scale and pan.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    public float getTopRectF() {
        return top;
    }
    public float getLeftRectF() {
        return left;
    }
    public float getLeftRate() {
        return leftRate;
    }
    public float getRightRate() {
        return rightRate;
    }
    public float getTopRate() {
        return topRate;
    }
    public float getBottomRate() {
        return bottomRate;
    }
}
