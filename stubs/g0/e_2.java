// Stand-in for a renamed camera device-quirk marker; no device quirk is reported here.
package g0;

public final class e_2 {
}
