// Stand-in for the RasmView drawing view (no registry serves it); a plain View so layouts and bindings load.
package com.raed.rasmview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RasmView extends View {
    public RasmView(Context context) {
        super(context);
    }

    public RasmView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
