// Stand-in for the AXGraphView graph view (no registry serves it); a plain View so layouts and bindings load.
package com.aghajari.graphview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AXGraphView extends View {
    public AXGraphView(Context context) {
        super(context);
    }

    public AXGraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
