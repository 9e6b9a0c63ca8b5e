// Stand-in for a renamed camera device-quirk registry: the camera stand-in's device has no quirks.
package v;

import r.c_2;

public final class k_2 {
    public static final c_2 a = new c_2();
}
