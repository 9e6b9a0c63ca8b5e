// Stand-in for a renamed camera core device-quirk registry: the camera stand-in's device has no quirks.
package g0;

import r.c_2;

public final class b_2 {
    public static final c_2 a = new c_2();
}
