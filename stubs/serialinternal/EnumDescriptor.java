// Stand-in for the serialization library's enum descriptor (internal in the served library): made with its name, it gives the element names added through addElement().
package serialinternal;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EnumDescriptor implements SerialDescriptor {
    public final List<String> names;

    public EnumDescriptor(String serialName, int count) {
        this.names = new ArrayList<>(count);
    }

    public void addElement(String name, boolean optional) {
        names.add(name);
    }

    @Override
    public int getElementsCount() {
        return names.size();
    }

    @Override
    public String getElementName(int index) {
        return names.get(index);
    }

    @Override
    public List<Annotation> getElementAnnotations(int index) {
        // Always empty; the library gives each element's pushed annotations.
        return Collections.emptyList();
    }
}
