// Stand-in for the graph view library's options (no registry serves it): the scale and paints that AXGraphView draws with.
package graphview;

import android.graphics.Color;
import android.graphics.Paint;

public class GraphOptions {
    /** Pixels between two grid lines, along x and along y; each grid step is one unit. */
    public float width = 100f;
    public float height = 100f;
    public boolean showGrid = true;
    public Paint axisPaint = new Paint();
    public Paint gridPaint = new Paint();
    public Paint backgroundPaint = new Paint();
    public Paint labelPaint = new Paint();
    public Paint pointPaint = new Paint();

    public GraphOptions() {
        gridPaint.setColor(Color.LTGRAY);
        backgroundPaint.setColor(Color.WHITE);
        labelPaint.setTextSize(24f);
    }
}
