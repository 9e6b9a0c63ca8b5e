/*
 * Holds final references to the history screen's views, all supplied by the subclass that maps
 * them. The constructor passes 0 to ViewDataBinding, so no observable fields are tracked and the
 * views are driven directly through these fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract base for the AI history list: toolbar actions, the list with its loading and empty
 * states, and the bottom delete bar.
 */
public abstract class ActivityHistoryBinding extends ViewDataBinding {

    /**
     * banner and flAds are separate views: flAds is the frame found by its tag, and banner is a
     * view found by its id.
     */
    public final View banner;
    public final FrameLayout flAds;
    public final ImageView imgBack;
    public final ImageView imgDelete;
    public final LinearLayout llBottomDelete;
    public final LinearLayout llEmpty;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final TextView tvCancel;
    public final TextView tvCancelDelete;
    public final TextView tvDelete;
    public final TextView tvSelectAll;

    public ActivityHistoryBinding(Object boundComponent, View rootView, View banner, FrameLayout flAds, ImageView imgBack, ImageView imgDelete, LinearLayout llBottomDelete, LinearLayout llEmpty, ProgressBar progressBar, RecyclerView recyclerView, TextView tvCancel, TextView tvCancelDelete, TextView tvDelete, TextView tvSelectAll) {
        // Zero local fields, because the layout binds no variables. The assignments below take
        // each view as given with no null check, so a null view stays null.
        super(boundComponent, rootView, 0);
        this.banner = banner;
        this.flAds = flAds;
        this.imgBack = imgBack;
        this.imgDelete = imgDelete;
        this.llBottomDelete = llBottomDelete;
        this.llEmpty = llEmpty;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.tvCancel = tvCancel;
        this.tvCancelDelete = tvCancelDelete;
        this.tvDelete = tvDelete;
        this.tvSelectAll = tvSelectAll;
    }
}
