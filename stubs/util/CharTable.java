// Stand-in for the image-loading library's shared hex character table (renamed).
package util;

public final class CharTable {
    public static final char[] CHARS = "0123456789abcdef".toCharArray();
}
