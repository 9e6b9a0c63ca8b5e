// Stand-in for the serialization library's descriptor as the renamed code reads it: element count (d), element name (e) and element annotations (f).
package qf;

import java.lang.annotation.Annotation;
import java.util.List;

public interface g_2 {
    int d();

    String e(int index);

    List<Annotation> f(int index);
}
