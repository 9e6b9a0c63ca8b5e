/*
 * Holds typed references to the permission screen's views, filled once by PermissionBinding. 0 is
 * passed as the observed local field count because the layout binds no observable data.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class PermissionBaseBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final RelativeLayout storageRow;
    public final SwitchCompat cameraSwitch;
    public final SwitchCompat storageSwitch;
    public final TextView continueText;

    /**
     * The two SwitchCompat parameters sit next to each other, so swapping cameraSwitch and
     * storageSwitch at a call site would still compile.
     */
    public PermissionBaseBinding(Object _bindingComponent, View _root, FrameLayout container, RelativeLayout storageRow, SwitchCompat cameraSwitch, SwitchCompat storageSwitch, TextView continueText) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.storageRow = storageRow;
        this.cameraSwitch = cameraSwitch;
        this.storageSwitch = storageSwitch;
        this.continueText = continueText;
    }

}
