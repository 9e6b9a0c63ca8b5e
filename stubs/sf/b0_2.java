// Stand-in for the serialization library's enum descriptor (internal in the served library): made with its name, it gives the element names added through j().
package sf;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class b0_2 implements qf.g_2 {
    public final List<String> names;

    public b0_2(String serialName, int count) {
        this.names = new ArrayList<>(count);
    }

    public void j(String name, boolean optional) {
        names.add(name);
    }

    @Override
    public int d() {
        return names.size();
    }

    @Override
    public String e(int index) {
        return names.get(index);
    }

    @Override
    public List<Annotation> f(int index) {
        return Collections.emptyList();
    }
}
