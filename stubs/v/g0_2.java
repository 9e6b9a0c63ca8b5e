// Stand-in for a renamed camera device-quirk marker; no device quirk is reported here.
package v;

public final class g0_2 {
}
