// Stand-in for the emoji library's default font config helper (API 28 and up); the emoji library is not on the class path.
package androidx.emoji2.text;

public class DefaultEmojiCompatConfigHelperApi28 extends DefaultEmojiCompatConfigHelper {
}
