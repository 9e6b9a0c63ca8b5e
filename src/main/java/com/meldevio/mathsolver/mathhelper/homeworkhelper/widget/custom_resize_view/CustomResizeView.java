/*
 * Draws a darkened overlay with a clear rounded crop box and lets the user drag one edge of the
 * box at a time. onTouchEvent stores the latest touch point and requests a redraw on each
 * ACTION_MOVE; onDraw picks the edge nearest that point, moves it within fixed limits, cuts the
 * box out of the overlay and paints curved corner marks. The edge is chosen again on every frame
 * and is not held from ACTION_DOWN. onDraw also stores the box as fractions of the view size, and
 * getCroppedBitmap applies those fractions to a source image.
 */
package com.meldevio.mathsolver.mathhelper.homeworkhelper.widget.custom_resize_view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import androidx.core.content.ContextCompat;

import com.meldevio.mathsolver.mathhelper.homeworkhelper.R;

public class CustomResizeView extends View {
    /**
     * Box edges in view pixels; onDraw moves at most one per frame and rebuilds cropRect from all
     * four.
     */
    public float left = 0;
    public float top = 0;
    public float right = 0;
    public float bottom = 0;

    /**
     * Last touch point; (0,0) means no touch yet, and onDraw then draws the default box on every
     * frame.
     */
    public int touchX = 0;
    public int touchY = 0;

    /**
     * Box edges divided by the view width or height, set by onDraw; 0 until the first draw.
     */
    public float leftRate;
    public float rightRate;
    public float topRate;
    public float bottomRate;

    public final Paint paint = new Paint();
    public RectF cropRect;


    public CustomResizeView(Context context, @Nullable AttributeSet attrs
    ) {
        super(context, attrs);

    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Translucent black over the whole view; the crop box is then cleared out of it.
        canvas.drawColor(Color.parseColor("#B3000000"));

        // Clear the crop area so the content below shows through
        paint.setColor(Color.TRANSPARENT);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));


        String closestEdge = "";

        // Default box: middle half of the width and middle third of the height, e.g. (270, 640,
        // 810, 1280) in a 1080 x 1920 view.
        if (touchX == 0 && touchY == 0) {
            left = (float) getWidth() / 4;
            top = (float) getHeight() / 3;
            right = (float) getWidth() * 3 / 4;
            bottom = (float) getHeight() * 2 / 3;
            cropRect = new RectF(left, top, right, bottom);
        } else {
            // Tests run bottom, left, right, top, and the first that holds wins; each compares the
            // gap to one edge with the gaps to the two crossing edges. With the default box, a
            // touch at (540, 1250) is 30 px from the bottom and 270 from each side, so the bottom
            // moves. At (280, 900) the bottom gap 380 is not below the left gap 10, and 10 is
            // below top 260 and bottom 380, so the left moves. If no test holds, no edge moves.
            if (Math.abs(cropRect.bottom - touchY) < Math.abs(cropRect.left - touchX) && Math.abs(cropRect.bottom - touchY) < Math.abs(cropRect.right - touchX)) {
                closestEdge = "bottom";
            } else if (Math.abs(cropRect.left - touchX) < Math.abs(cropRect.top - touchY) && Math.abs(cropRect.left - touchX) < Math.abs(cropRect.bottom - touchY)) {
                closestEdge = "left";
            } else if (Math.abs(cropRect.right - touchX) < Math.abs(cropRect.top - touchY) && Math.abs(cropRect.right - touchX) < Math.abs(cropRect.bottom - touchY)) {
                closestEdge = "right";
            } else if (Math.abs(cropRect.top - touchY) < Math.abs(cropRect.left - touchX) && Math.abs(cropRect.top - touchY) < Math.abs(cropRect.right - touchX)) {
                closestEdge = "top";
            }

            switch (closestEdge){
                case "top":
                    top = touchY;
                    // Height stays at least 100 px and top stops at 0; the 0 clamp runs last, so
                    // it wins when both apply.
                    if (top >= bottom - 100) {
                        top = bottom - 100;
                    }
                    if (top <= 0) {
                        top = 0;
                    }
                    break;
                case "left" :
                    left = touchX;
                    // The dragged edge is pushed back so the width stays at least 400 px, and not
                    // past the side of the view.
                    if (left >= right - 400) {
                        left = right - 400;
                    }
                    if (left <= 0) {
                        left = 0;
                    }
                    break;
                case "right" :
                    right = touchX;
                    // Width stays at least 400 px and right stops at the view width, which wins
                    // when both apply.
                    if (right <= left + 400) {
                        right = left + 400;
                    }
                    if (right >= getWidth()) {
                        right = getWidth();
                    }
                    break;
                case "bottom" :
                    bottom = touchY;
                    // Height stays at least 100 px and bottom stops at the view height; with top
                    // 640 and the finger at y 700, bottom becomes 740.
                    if (bottom <= top + 100) {
                        bottom = top + 100;
                    }
                    if (bottom >= getHeight()) {
                        bottom = getHeight();
                    }
                    break;
                default:
                    break;
            }

            cropRect = new RectF(left, top, right, bottom);
            Log.d("CustomResizeView", "onDraw: top:" + top + "-left:" + left + "-right:" + right + "-bottom:" + bottom);

        }

        // Because paint uses CLEAR mode, this erases the overlay inside the box, with 50 px corner
        // radii.
        canvas.drawRoundRect(cropRect, 50, 50, paint);

        // For example, 810 / 1080 = 0.75 for the default right edge.
        leftRate = cropRect.left / getWidth();
        rightRate = cropRect.right / getWidth();
        topRate = cropRect.top / getHeight();
        bottomRate = cropRect.bottom / getHeight();

        // Draw the curved crop corners
        int cornerWidth = 20;
        int lineLength = 50; // Length of each line (horizontal and vertical) in pixels

        int startX, startY;
        int endX, endY;
        int centerX, centerY;
        float ctrlX, ctrlY;
        double rAngle;
        // Each mark is a cubic curve between points 50 px along the two edges of a corner. Its
        // middle control point is 40 px (lineLength - addSize) from their midpoint, in the
        // direction from atan2 turned by -90 degrees. For top left, atan2(-25, 25) is -45 degrees
        // and minus 90 gives -135, so the control point is about (left-3.3, top-3.3), just outside
        // the corner.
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
        rAngle = Math.toRadians(Math.atan2((float) (centerY - endY), (float) (centerX - endX)) * (180 / Math.PI) - 90);
        ctrlX = (float) (centerX + (lineLength - addSize) * Math.cos(rAngle));
        ctrlY = (float) (centerY + (lineLength - addSize) * Math.sin(rAngle));
        leftPath.moveTo(startX, startY);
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
        // Bottom right: 135 minus 90 gives 45 degrees, so the control point is about (right+3.3,
        // bottom+3.3).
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
        // Top right: 45 minus 90 gives -45 degrees, so the control point is about (right+3.3,
        // top-3.3).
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
        // Bottom left: -135 minus 90 gives -225 degrees, so the control point is about (left-3.3,
        // bottom+3.3).
        rAngle = Math.toRadians(Math.atan2((float) (centerY - endY), (float) (centerX - endX)) * (180 / Math.PI) - 90);
        ctrlX = (float) (centerX + (lineLength - addSize) * Math.cos(rAngle));
        ctrlY = (float) (centerY + (lineLength - addSize) * Math.sin(rAngle));
        botPath.moveTo(startX, startY);
        botPath.cubicTo(startX, startY, ctrlX, ctrlY, endX, endY);
        canvas.drawPath(botPath, botLeftPaint);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {


        final int action = event.getAction();
        // Stored on every action, but only ACTION_MOVE triggers a redraw. ACTION_DOWN returns true
        // so that later events of the gesture arrive; actions other than down, move and up return
        // false.
        touchX = (int) event.getX();
        touchY = (int) event.getY();

        Log.d("CustomResizeView", "onTouchEvent: " + touchX + "-" + touchY);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                Log.d("CustomResizeView", "onTouchEvent: ACTION_MOVE" + cropRect.top + "-" + cropRect.bottom + "-" + touchX + "-" + touchY);

                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                break;
            default:
                return false;
        }



        return true;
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
    /**
     * Cuts the crop box out of source, which must show what this view covers: the box is taken at
     * the same fractions of its size.
     */
    public Bitmap getCroppedBitmap(Bitmap source) {
        // Example: a 2000 x 1000 source with rates 0.25, 0.75, 1/3 and 2/3 gives x 500, y 333,
        // width 1000 and height 667 - 333 = 334. Before the first draw all rates are 0, so the
        // width is 0 and Bitmap.createBitmap throws IllegalArgumentException.
        int x = Math.round(leftRate * source.getWidth());
        int y = Math.round(topRate * source.getHeight());
        return Bitmap.createBitmap(source, x, y, Math.round(rightRate * source.getWidth()) - x,
                Math.round(bottomRate * source.getHeight()) - y);
    }
}
