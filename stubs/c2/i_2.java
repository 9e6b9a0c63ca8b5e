// Stand-in for a renamed emoji text-view helper: made for its text view; the emoji library is not on the class path, so it changes nothing.
package c2;

import android.widget.TextView;

public final class i_2 {
    public i_2(TextView textView) {
    }
}
