// Stand-in for the camera library's dynamic-range profiles wrapper (renamed): made from the device's profiles, which nothing reads back.
package dynamicrange;

import android.hardware.camera2.params.DynamicRangeProfiles;

public final class DynamicRangeProfilesWrapper {
    public DynamicRangeProfilesWrapper(DynamicRangeProfiles profiles) {
    }
}
