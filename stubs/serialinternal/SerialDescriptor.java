// Stand-in for the serialization library's descriptor as the app's code reads it: element count, element name and element annotations.
package serialinternal;

import java.lang.annotation.Annotation;
import java.util.List;

public interface SerialDescriptor {
    int getElementsCount();

    String getElementName(int index);

    List<Annotation> getElementAnnotations(int index);
}
