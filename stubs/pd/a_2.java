// Stand-in for a renamed ads query-info holder: b is the request agent it carries; no ad is requested here.
package pd;

public final class a_2 {
    public String b;
}
