// Stand-in for a renamed camera target option keys: target class (t8) and target name (s8).
package f0;

import b0.c_2;

public final class j_2 {
    public static final c_2 t8 = new c_2("camera.target.class");
    public static final c_2 s8 = new c_2("camera.target.name");
}
