// Stand-in for the camera library's session config: getSurfaces() gives its surfaces, errorListeners its error listeners.
package cameraimpl;

import java.util.ArrayList;
import java.util.List;

public class SessionConfig {
    public final List<DeferrableSurface> surfaces = new ArrayList<>();
    public final List<Object> errorListeners = new ArrayList<>();

    public List<DeferrableSurface> getSurfaces() {
        return surfaces;
    }
}
