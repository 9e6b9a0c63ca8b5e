/*
 * getText returns a String, and every setText posts the listener only when the text really
 * changes. clear and undo go through that same setText, so they are reported too. edit pushes the
 * old text onto undoStates for undo to pop. isComplete is the bracket and last-character check
 * that the calculator runs before solving.
 */
package com.meldevio.mathsolver.mathhelper.homeworkhelper.widget.mathview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayDeque;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The math input (and a line of math shown read-only): plain text in the calculator's syntax,
 * filled by the on-screen keyboard. Every new text is reported to the text-changed listener with
 * this view, so a list can tell which row finished. Keyboard edits can be undone.
 */
public class MathTextView extends TextView {
    private Function2<? super MathTextView, ? super String, ?> onTextChangedListener;
    private final ArrayDeque<String> undoStates = new ArrayDeque<>();

    public MathTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public MathTextView(Context context) {
        this(context, null);
    }

    @Override
    public String getText() {
        return super.getText().toString();
    }

    public void setText(String text) {
        // Compared before super.setText, because afterwards getText already returns the new text.
        boolean changed = !text.contentEquals(getText());
        super.setText(text);
        Function2<? super MathTextView, ? super String, ?> listener = onTextChangedListener;
        if (changed && listener != null) {
            // The listener runs later on the main thread, not inside setText, and it receives the
            // text set here even if the text has changed again since.
            new Handler(Looper.getMainLooper()).post(() -> listener.invoke(this, text));
        }
    }

    public void setOnTextChangedListener(Function2<? super MathTextView, ? super String, ?> listener) {
        onTextChangedListener = listener;
    }

    public void setOnTextChangedListener(Function1<? super String, ?> listener) {
        onTextChangedListener = (view, text) -> listener.invoke(text);
    }

    public int getTextColor() {
        return getCurrentTextColor();
    }

    public void clear() {
        setText("");
    }

    /** A keyboard edit: the text before it is kept for undo. */
    public void edit(String text) {
        // push adds at the head and pop takes from it, so undo restores the most recent edit
        // first.
        undoStates.push(getText());
        setText(text);
    }

    public void undo() {
        if (!undoStates.isEmpty()) {
            // undo calls setText rather than edit, so undoing pushes no new state.
            setText(undoStates.pop());
        }
    }

    public void clearUndoStates() {
        undoStates.clear();
    }

    public void requestFocusInWeb() {
        requestFocus();
    }

    public void clearFocusInWeb() {
        clearFocus();
    }

    /** The input as TeX between $ signs, for a formula view. */
    public String getGeneralTex() {
        // For example, 6*2/3 becomes $6\cdot 2\div 3$.
        return "$" + getText().replace("*", "\\cdot ").replace("/", "\\div ") + "$";
    }

    /**
     * False while the input still waits for something: it is empty, a bracket is open, or it ends
     * with an operator, an opening bracket or a decimal point.
     */
    public boolean isComplete() {
        String text = getText().trim();
        int open = 0;
        for (char c : text.toCharArray()) {
            // Only the count of brackets matters, not their order. "(2+3" leaves open at 1 and is
            // incomplete, while ")(" nets 0.
            if (c == '(') open++;
            if (c == ')') open--;
        }
        return !text.isEmpty() && open <= 0 && "+-*/^(.,".indexOf(text.charAt(text.length() - 1)) < 0;
    }
}
