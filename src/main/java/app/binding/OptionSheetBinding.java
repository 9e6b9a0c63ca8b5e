/*
 * A plain holder, not a ViewDataBinding: the constructor only assigns the views it is given, and
 * the sheets read the public final fields directly.
 */
package app.binding;

import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of a three-option bottom sheet (bts_graph_type, bts_sort_pdf): three rows, each with its
 * radio button, and the cancel and confirm buttons. The sheets look the views up themselves.
 */
public final class OptionSheetBinding {
    public final RelativeLayout root;
    public final RadioButton rb1;
    public final RadioButton rb2;
    public final RadioButton rb3;
    public final RelativeLayout rl1;
    public final RelativeLayout rl2;
    public final RelativeLayout rl3;
    public final TextView tvCancel;
    public final TextView tvConfirm;

    /** sheetType tells the sheets apart: 0 graph type, 1 PDF sort. */
    public OptionSheetBinding(RelativeLayout root, RadioButton rb1, RadioButton rb2, RadioButton rb3, RelativeLayout rl1, RelativeLayout rl2, RelativeLayout rl3, TextView tvCancel, TextView tvConfirm, int sheetType) {
        // No argument is checked for null, so a view missing from the sheet surfaces only where
        // its field is first used.
        this.root = root;
        this.rb1 = rb1;
        this.rb2 = rb2;
        this.rb3 = rb3;
        this.rl1 = rl1;
        this.rl2 = rl2;
        this.rl3 = rl3;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }
}
