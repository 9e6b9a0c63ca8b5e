// Stand-in for the AXGraphView graph view (no registry serves it): a small working replacement that keeps its formulas and draws the grid, axes, labels and their curves on its canvas.
package com.aghajari.graphview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import camera.capability.GraphCoordinateMapper;
import graphview.GraphOptions;

/**
 * The origin sits in the middle of the view. The value-to-pixel mapping is the app's
 * GraphCoordinateMapper, which reads the public fields: xStepWidth and yStepHeight pixels for
 * xStepValue and yStepValue units, origin at (originX, originY).
 */
public class AXGraphView extends View {
    public float xStepWidth = 100f, xStepValue = 1f, yStepHeight = 100f, yStepValue = 1f, originY, originX;
    private GraphOptions options = new GraphOptions();
    private final List<AXGraphFormula> formulas = new ArrayList<>();
    private final GraphCoordinateMapper mapper = new GraphCoordinateMapper();

    {
        mapper.graphView = this;
    }

    public AXGraphView(Context context) {
        super(context);
    }

    public AXGraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGraphOptions(GraphOptions options) {
        this.options = options;
        invalidate();
    }

    public void addFormulas(AXGraphFormula... added) {
        formulas.addAll(Arrays.asList(added));
        invalidate();
    }

    /** A formula that is not shown (or null) changes nothing. */
    public void removeFormula(AXGraphFormula formula) {
        formulas.remove(formula);
        invalidate();
    }

    public void clear() {
        formulas.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        xStepWidth = options.width;
        yStepHeight = options.height;
        originX = w / 2f;
        originY = h / 2f;
        canvas.drawRect(0, 0, w, h, options.backgroundPaint);
        int maxX = (int) (originX / xStepWidth * xStepValue), maxY = (int) (originY / yStepHeight * yStepValue);
        for (int k = -maxX; k <= maxX; k++) {
            float x = mapper.valueToX(k);
            if (options.showGrid) canvas.drawLine(x, 0, x, h, options.gridPaint);
            if (k != 0) canvas.drawText(String.valueOf(k), x + 4, originY + options.labelPaint.getTextSize(), options.labelPaint);
        }
        for (int k = -maxY; k <= maxY; k++) {
            float y = mapper.valueToY(k);
            if (options.showGrid) canvas.drawLine(0, y, w, y, options.gridPaint);
            if (k != 0) canvas.drawText(String.valueOf(k), originX + 4, y - 4, options.labelPaint);
        }
        canvas.drawLine(0, originY, w, originY, options.axisPaint);
        canvas.drawLine(originX, 0, originX, h, options.axisPaint);
        for (AXGraphFormula formula : formulas) {
            Path path = new Path();
            boolean drawing = false;
            for (int px = 0; px <= w; px++) {
                float y = mapper.valueToY(formula.function((px - originX) / xStepWidth * xStepValue));
                // Points far off the view break the curve, so it stays within drawable values.
                if (Float.isNaN(y) || Math.abs(y - originY) > 4 * h) {
                    drawing = false;
                } else if (drawing) {
                    path.lineTo(px, y);
                } else {
                    path.moveTo(px, y);
                    drawing = true;
                }
            }
            canvas.drawPath(path, formula.paint);
        }
    }
}
