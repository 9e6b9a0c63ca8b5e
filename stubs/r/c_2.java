// Stand-in for a renamed camera quirk list: a() tells whether a quirk of the class is in the list, b() gives it or null.
package r;

import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    public final List<Object> quirks;

    public c_2(List<Object> quirks) {
        this.quirks = new ArrayList<>(quirks);
    }

    public boolean a(Class<?> quirkClass) {
        return b(quirkClass) != null;
    }

    public Object b(Class<?> quirkClass) {
        for (Object quirk : quirks) {
            if (quirk.getClass() == quirkClass) {
                return quirk;
            }
        }
        return null;
    }
}
