/*
 * Declares the views of a searchable list: a text input, a clear icon, a progress bar and a
 * RecyclerView. FormulaSearchBinding supplies them from its binding array, and the constructor
 * stores each one in a final field.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchListBinding extends ViewDataBinding {

    public final EditText searchInput;
    public final ImageView clearButton;
    public final ProgressBar progressBar;
    public final RecyclerView formulaList;

    public SearchListBinding(Object boundComponent, View rootView, EditText searchInput, ImageView clearButton, ProgressBar progressBar, RecyclerView formulaList) {
        // Declares no local observable fields to ViewDataBinding.
        super(boundComponent, rootView, 0);
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.progressBar = progressBar;
        this.formulaList = formulaList;
    }
}
