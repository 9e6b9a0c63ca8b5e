// Stand-in for the camera library's capture config builder: collects surfaces, a template type and option sets; build() builds the config.
package cameraimpl;

import java.util.ArrayList;
import java.util.List;

public final class CaptureConfigBuilder {
    public final List<DeferrableSurface> surfaces = new ArrayList<>();
    public final List<Object> options = new ArrayList<>();
    public int templateType;

    public void addImplementationOptions(Object config) {
        options.add(config);
    }

    public CaptureConfig build() {
        // Keeps option sets as a list; the library merges them.
        return new CaptureConfig(new ArrayList<>(surfaces), new ArrayList<>(options), templateType);
    }
}
