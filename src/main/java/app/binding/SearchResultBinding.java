/*
 * Declares the typed views of a search screen: two card views, a search input with search, clear
 * and back icons, a frame container, a RecyclerView for results, a progress bar, an empty-state
 * layout with its text, and a title. The constructor stores each argument once in a final field,
 * so a subclass must supply every view at construction.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchResultBinding extends ViewDataBinding {

    public final CardView searchCard;
    public final CardView resultCard;
    public final EditText searchEdit;
    public final FrameLayout resultContainer;
    public final ImageView backIcon;
    public final ImageView clearIcon;
    public final ImageView searchIcon;
    public final LinearLayout emptyLayout;
    public final ProgressBar loadingBar;
    public final RecyclerView resultList;
    public final TextView titleText;
    public final TextView emptyText;

    /**
     * Several parameters share a type (two CardViews, three ImageViews, two TextViews), so a
     * subclass that swaps them still compiles but binds the wrong view.
     */
    public SearchResultBinding(Object boundComponent, View rootView, CardView searchCard, CardView resultCard, EditText searchEdit, FrameLayout resultContainer, ImageView backIcon, ImageView clearIcon, ImageView searchIcon, LinearLayout emptyLayout, ProgressBar loadingBar, RecyclerView resultList, TextView titleText, TextView emptyText) {
        // Declares no local observable fields to ViewDataBinding.
        super(boundComponent, rootView, 0);
        this.searchCard = searchCard;
        this.resultCard = resultCard;
        this.searchEdit = searchEdit;
        this.resultContainer = resultContainer;
        this.backIcon = backIcon;
        this.clearIcon = clearIcon;
        this.searchIcon = searchIcon;
        this.emptyLayout = emptyLayout;
        this.loadingBar = loadingBar;
        this.resultList = resultList;
        this.titleText = titleText;
        this.emptyText = emptyText;
    }
}
