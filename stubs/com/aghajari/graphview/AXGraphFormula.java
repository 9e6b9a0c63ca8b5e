// Stand-in for the graph view library's formula type (no registry serves it): a function y = f(x) and the paint of its curve.
package com.aghajari.graphview;

import android.graphics.Color;
import android.graphics.Paint;

public abstract class AXGraphFormula {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AXGraphFormula() {
        paint.setColor(Color.rgb(37, 99, 235));
        paint.setStrokeWidth(5f);
        paint.setStyle(Paint.Style.STROKE);
    }

    public abstract float function(float x);
}
