// Stand-in for a renamed camera session config: b() gives its surfaces, e its error listeners.
package b0;

import java.util.ArrayList;
import java.util.List;

public class i1_2 {
    public final List<i0_2> surfaces = new ArrayList<>();
    public final List<Object> e = new ArrayList<>();

    public List<i0_2> b() {
        return surfaces;
    }
}
