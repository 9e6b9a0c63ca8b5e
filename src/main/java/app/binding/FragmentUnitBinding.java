/*
 * Holds final references to the unit list's ten category rows and two labels, each set once by a
 * subclass that has mapped them. ViewDataBinding gets 0 observable fields, so the rows are handled
 * only through these fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for the unit category list: ten category rows and the two long labels that
 * scroll (electricity first, temperature second).
 */
public abstract class FragmentUnitBinding extends ViewDataBinding {

    /**
     * The rows are declared in alphabetical order, not the order the layout maps them, so the
     * subclass must pass its slots in this order.
     */
    public final LinearLayout llArea;
    public final LinearLayout llBitrate;
    public final LinearLayout llElectricity;
    public final LinearLayout llEnergy;
    public final LinearLayout llLength;
    public final LinearLayout llSpeed;
    public final LinearLayout llTemperature;
    public final LinearLayout llTime;
    public final LinearLayout llVolume;
    public final LinearLayout llWeight;
    /**
     * Only these two labels are kept; the other rows' labels cannot be reached through the
     * binding.
     */
    public final TextView tvElectricity;
    public final TextView tvTemperature;

    public FragmentUnitBinding(Object boundComponent, View rootView, LinearLayout llArea, LinearLayout llBitrate, LinearLayout llElectricity, LinearLayout llEnergy, LinearLayout llLength, LinearLayout llSpeed, LinearLayout llTemperature, LinearLayout llTime, LinearLayout llVolume, LinearLayout llWeight, TextView tvElectricity, TextView tvTemperature) {
        super(boundComponent, rootView, 0);
        this.llArea = llArea;
        this.llBitrate = llBitrate;
        this.llElectricity = llElectricity;
        this.llEnergy = llEnergy;
        this.llLength = llLength;
        this.llSpeed = llSpeed;
        this.llTemperature = llTemperature;
        this.llTime = llTime;
        this.llVolume = llVolume;
        this.llWeight = llWeight;
        this.tvElectricity = tvElectricity;
        this.tvTemperature = tvTemperature;
    }
}
