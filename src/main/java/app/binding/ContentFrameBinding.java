/*
 * Declares the typed view fields of a screen with a toolbar frame holding back and done buttons
 * and two title texts, a RecyclerView, an included view, and an ads frame with a banner container.
 * LanguageSettingsBinding picks each view out of its binding array and hands it to the
 * constructor, which keeps it in a final field.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentFrameBinding extends ViewDataBinding {

    public final FrameLayout toolbarFrame;
    public final FrameLayout rlAdsFrame;
    public final ImageView backButton;
    public final View includeView;
    public final ImageView doneButton;
    public final LinearLayout bannerContainer;
    public final RecyclerView languageRecycler;
    public final TextView languageTitle;
    public final TextView titleLfo;

    /**
     * LanguageSettingsBinding's private constructor decides which binding index fills each
     * parameter, so the order here must match its super call.
     */
    public ContentFrameBinding(Object boundComponent, View rootView, FrameLayout toolbarFrame, FrameLayout rlAdsFrame, ImageView backButton, View includeView, ImageView doneButton, LinearLayout bannerContainer, RecyclerView languageRecycler, TextView languageTitle, TextView titleLfo) {
        // Passes 0 local fields to ViewDataBinding, as the other bases without a toolbar binding
        // do.
        super(boundComponent, rootView, 0);
        this.toolbarFrame = toolbarFrame;
        this.rlAdsFrame = rlAdsFrame;
        this.backButton = backButton;
        this.includeView = includeView;
        this.doneButton = doneButton;
        this.bannerContainer = bannerContainer;
        this.languageRecycler = languageRecycler;
        this.languageTitle = languageTitle;
        this.titleLfo = titleLfo;
    }
}
