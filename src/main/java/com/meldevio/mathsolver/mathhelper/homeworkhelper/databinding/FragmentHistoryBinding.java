/*
 * Keeps direct references to the history screen's views. They are found once by id when bind wraps
 * the inflated root, and getRoot returns that root for the fragment to show.
 */
package com.meldevio.mathsolver.mathhelper.homeworkhelper.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldevio.mathsolver.mathhelper.homeworkhelper.R;

/** View binding of fragment_history, the calculator history list. */
public final class FragmentHistoryBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final View calculatorButton;
    public final View settingsButton;
    public final View aboutButton;
    public final ProgressBar loadingView;
    public final RecyclerView historyListView;
    public final TextView emptyHistoryTextView;

    /**
     * Each lookup searches only under the given root. An id that is not there leaves its field
     * null.
     */
    private FragmentHistoryBinding(LinearLayout rootView) {
        this.rootView = rootView;
        calculatorButton = rootView.findViewById(R.id.calculatorButton);
        settingsButton = rootView.findViewById(R.id.settingsButton);
        aboutButton = rootView.findViewById(R.id.aboutButton);
        loadingView = rootView.findViewById(R.id.loadingView);
        historyListView = rootView.findViewById(R.id.historyListView);
        emptyHistoryTextView = rootView.findViewById(R.id.emptyHistoryTextView);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * A layout whose top element is not a LinearLayout fails here with ClassCastException.
     */
    public static FragmentHistoryBinding bind(View rootView) {
        return new FragmentHistoryBinding((LinearLayout) rootView);
    }
}
