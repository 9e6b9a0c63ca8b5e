// Stand-in for a renamed camera capture config builder: collects surfaces (a), a template (c) and option sets; d() builds the config.
package b0;

import java.util.ArrayList;
import java.util.List;

public final class a0_2 {
    public final List<i0_2> a = new ArrayList<>();
    public final List<Object> options = new ArrayList<>();
    public int c;

    public void c(Object config) {
        options.add(config);
    }

    public c0_2 d() {
        return new c0_2(new ArrayList<>(a), new ArrayList<>(options), c);
    }
}
