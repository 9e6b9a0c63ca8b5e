// Stand-in for the camera library's capture config: its surfaces, implementation options and template type.
package cameraimpl;

import java.util.List;

public final class CaptureConfig {
    public final List<DeferrableSurface> surfaces;
    public final Object implementationOptions;
    public final int templateType;

    public CaptureConfig(List<DeferrableSurface> surfaces, Object implementationOptions, int templateType) {
        this.surfaces = surfaces;
        this.implementationOptions = implementationOptions;
        this.templateType = templateType;
    }
}
