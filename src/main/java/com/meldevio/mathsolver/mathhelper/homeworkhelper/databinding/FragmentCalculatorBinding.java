/*
 * Finds every calculator view once by id and keeps it as a public field, so callers reach each
 * view directly. bind is the only way in: it casts the inflated root, and the private constructor
 * resolves every child from it. getRoot returns that same root for the fragment to display. The
 * fields are final, so the binding describes one inflation only; inflating the layout again needs
 * a new bind.
 */
package com.meldevio.mathsolver.mathhelper.homeworkhelper.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.meldevio.mathsolver.mathhelper.homeworkhelper.R;
import com.meldevio.mathsolver.mathhelper.homeworkhelper.widget.keyboard.KeyboardView;
import com.meldevio.mathsolver.mathhelper.homeworkhelper.widget.mathview.MathSolutionView;
import com.meldevio.mathsolver.mathhelper.homeworkhelper.widget.mathview.MathTextView;

/**
 * View binding of fragment_calculator: the buttons, the input (mathTextView in mathView), the
 * answer (solutionView in graphView) and the five keyboards.
 */
public final class FragmentCalculatorBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final View historyButton;
    public final View settingsButton;
    public final View aboutButton;
    public final View solveButton;
    public final View hideKeyboardButton;
    public final LinearLayout mathView;
    public final MathTextView mathTextView;
    public final FrameLayout graphView;
    public final MathSolutionView solutionView;
    public final KeyboardView keyboardMain;
    public final KeyboardView keyboardLetters;
    public final KeyboardView keyboardFunctions;
    public final KeyboardView keyboardAnalysis;
    public final KeyboardView keyboardLogic;

    /**
     * findViewById returns null for an id that is not in the inflated layout, and that null is
     * stored as it is.
     */
    private FragmentCalculatorBinding(FrameLayout rootView) {
        this.rootView = rootView;
        historyButton = rootView.findViewById(R.id.historyButton);
        settingsButton = rootView.findViewById(R.id.settingsButton);
        aboutButton = rootView.findViewById(R.id.aboutButton);
        solveButton = rootView.findViewById(R.id.solveButton);
        hideKeyboardButton = rootView.findViewById(R.id.hideKeyboardButton);
        mathView = rootView.findViewById(R.id.mathView);
        mathTextView = rootView.findViewById(R.id.mathTextView);
        graphView = rootView.findViewById(R.id.graphView);
        solutionView = rootView.findViewById(R.id.solutionView);
        // The keyboard ids use underscores while the fields use camel case: keyboard_main becomes
        // keyboardMain, and the other four keyboards follow the same pattern.
        keyboardMain = rootView.findViewById(R.id.keyboard_main);
        keyboardLetters = rootView.findViewById(R.id.keyboard_letters);
        keyboardFunctions = rootView.findViewById(R.id.keyboard_functions);
        keyboardAnalysis = rootView.findViewById(R.id.keyboard_analysis);
        keyboardLogic = rootView.findViewById(R.id.keyboard_logic);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The cast throws ClassCastException unless the root is a FrameLayout, so
     * fragment_calculator's top element must stay one. CalculatorFragment calls this on the view
     * it has just inflated.
     */
    public static FragmentCalculatorBinding bind(View rootView) {
        return new FragmentCalculatorBinding((FrameLayout) rootView);
    }
}
