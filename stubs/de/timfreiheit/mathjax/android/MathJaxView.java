// Stand-in for the MathJax renderer view (no registry serves it); a plain FrameLayout so layouts and bindings load.
package de.timfreiheit.mathjax.android;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MathJaxView extends FrameLayout {
    public MathJaxView(Context context) {
        super(context);
    }

    public MathJaxView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
