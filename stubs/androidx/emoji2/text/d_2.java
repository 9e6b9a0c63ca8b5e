// Stand-in for a renamed emoji font config helper (API 28 and up); the emoji library is not on the class path.
package androidx.emoji2.text;

public class d_2 extends c_2 {
}
