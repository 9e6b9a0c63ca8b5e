/*
 * Holds every view of the graph screen as a public final field, set once by the constructor when a
 * concrete subclass binds the inflated layout, so no field can be swapped later. Callers reach
 * each keyboard's view through its binding's root, as those five fields are typed only as
 * ViewBinding.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.meldevio.mathsolver.mathhelper.homeworkhelper.widget.mathview.MathSolutionView;
import com.meldevio.mathsolver.mathhelper.homeworkhelper.widget.mathview.MathTextView;

import de.timfreiheit.mathjax.android.MathJaxView;

/**
 * Abstract base for the graph equation screen: coefficient tabs, the typed formula, the math input
 * with its solution, and the keyboards. Each keyboard is an included layout whose root is the
 * keyboard view.
 */
public abstract class ActivityGraphBinding extends ViewDataBinding {

    public final ImageView btnHideKeyboard;
    public final ImageView btnKeyboardSettings;
    public final ImageView btnSettings;
    /**
     * A MathJax view, so it typesets math markup rather than showing the raw text.
     */
    public final MathJaxView formulaView;
    public final FrameLayout graphView;
    public final ImageView imgBack;
    public final ImageView imgDone;
    public final MathTextView inTextView;
    /**
     * One field per KeyboardType value, five in all.
     */
    public final ViewBinding keyboardAnalysis;
    public final ViewBinding keyboardFunctions;
    public final ViewBinding keyboardLetters;
    public final ViewBinding keyboardLogic;
    public final ViewBinding keyboardMain;
    public final RelativeLayout layoutGraph;
    public final LinearLayout mathView;
    public final View overlayView;
    public final MathSolutionView solutionView;
    /**
     * The coefficient tabs a to d: GraphFormula's cubic uses all four, the quadratic a to c and
     * the line only a and b.
     */
    public final TextView tvA;
    public final TextView tvB;
    public final TextView tvC;
    public final TextView tvD;
    public final TextView tvFormula;
    public final TextView tvHint;

    /**
     * The arguments are stored unchecked in their declared order, so a subclass must pass the
     * views in exactly this order.
     */
    public ActivityGraphBinding(Object boundComponent, View rootView, ImageView btnHideKeyboard, ImageView btnKeyboardSettings, ImageView btnSettings, MathJaxView formulaView, FrameLayout graphView, ImageView imgBack, ImageView imgDone, MathTextView inTextView, ViewBinding keyboardAnalysis, ViewBinding keyboardFunctions, ViewBinding keyboardLetters, ViewBinding keyboardLogic, ViewBinding keyboardMain, RelativeLayout layoutGraph, LinearLayout mathView, View overlayView, MathSolutionView solutionView, TextView tvA, TextView tvB, TextView tvC, TextView tvD, TextView tvFormula, TextView tvHint) {
        // 0 is the number of observable fields the binding watches; boundComponent is handed on
        // unchanged.
        super(boundComponent, rootView, 0);
        this.btnHideKeyboard = btnHideKeyboard;
        this.btnKeyboardSettings = btnKeyboardSettings;
        this.btnSettings = btnSettings;
        this.formulaView = formulaView;
        this.graphView = graphView;
        this.imgBack = imgBack;
        this.imgDone = imgDone;
        this.inTextView = inTextView;
        this.keyboardAnalysis = keyboardAnalysis;
        this.keyboardFunctions = keyboardFunctions;
        this.keyboardLetters = keyboardLetters;
        this.keyboardLogic = keyboardLogic;
        this.keyboardMain = keyboardMain;
        this.layoutGraph = layoutGraph;
        this.mathView = mathView;
        this.overlayView = overlayView;
        this.solutionView = solutionView;
        this.tvA = tvA;
        this.tvB = tvB;
        this.tvC = tvC;
        this.tvD = tvD;
        this.tvFormula = tvFormula;
        this.tvHint = tvHint;
    }
}
