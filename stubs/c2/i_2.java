// Stand-in for a renamed emoji text-view helper: holds its text view.
package c2;

import android.widget.TextView;

public final class i_2 {
    public final TextView textView;

    public i_2(TextView textView) {
        this.textView = textView;
    }
}
