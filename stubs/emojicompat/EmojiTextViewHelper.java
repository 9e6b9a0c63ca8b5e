// Stand-in for the emoji library's text-view helper: made for its text view; the emoji library is not on the class path, so it changes nothing.
package emojicompat;

import android.widget.TextView;

public final class EmojiTextViewHelper {
    public EmojiTextViewHelper(TextView textView) {
    }
}
