// Stand-in for the emoji library's default font config helper (before API 28); the emoji library is not on the class path.
package androidx.emoji2.text;

public class DefaultEmojiCompatConfigHelper {
}
