/*
 * Groups sixteen views, among them a MathTextView, a MathSolutionView and four IncludedMathLayout
 * instances, into one holder whose fields are final and set only in the constructor. Unlike the
 * binding classes beside it, it extends nothing, keeps no dirty state and schedules no rebinds.
 * Callers fill it once after looking the views up.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldevio.mathsolver.mathhelper.homeworkhelper.widget.mathview.MathSolutionView;
import com.meldevio.mathsolver.mathhelper.homeworkhelper.widget.mathview.MathTextView;

import views.IncludedMathLayout;

public final class MathViewHolder {
    public final RelativeLayout rootLayout;
    public final ImageButton backButton;
    public final IncludedMathLayout questionInclude;
    public final IncludedMathLayout answerInclude;
    public final FrameLayout questionContainer;
    public final FrameLayout answerContainer;
    public final MathTextView mathTextView;
    public final MathSolutionView solutionView;
    public final ImageButton shareButton;
    public final ImageButton bookmarkButton;
    public final FrameLayout stepsContainer;
    public final TextView titleText;
    public final ImageView thumbnailView;
    public final IncludedMathLayout stepInclude;
    public final IncludedMathLayout hintInclude;
    public final IncludedMathLayout resultInclude;

    /**
     * Parameters follow a different order from the field declarations; for example, shareButton is
     * fifth here but ninth among the fields. Callers must match arguments to this signature, not
     * to the field list. Arguments are stored as given, without checks.
     */
    public MathViewHolder(RelativeLayout rootLayout, ImageButton backButton, IncludedMathLayout questionInclude, IncludedMathLayout answerInclude, ImageButton shareButton, ImageView thumbnailView, FrameLayout questionContainer, FrameLayout answerContainer, MathTextView mathTextView, TextView titleText, FrameLayout stepsContainer, IncludedMathLayout stepInclude, IncludedMathLayout hintInclude, IncludedMathLayout resultInclude, MathSolutionView solutionView, ImageButton bookmarkButton) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.questionInclude = questionInclude;
        this.answerInclude = answerInclude;
        this.shareButton = shareButton;
        this.thumbnailView = thumbnailView;
        this.questionContainer = questionContainer;
        this.answerContainer = answerContainer;
        this.mathTextView = mathTextView;
        this.titleText = titleText;
        this.stepsContainer = stepsContainer;
        this.stepInclude = stepInclude;
        this.hintInclude = hintInclude;
        this.resultInclude = resultInclude;
        this.solutionView = solutionView;
        this.bookmarkButton = bookmarkButton;
    }
}
