// Stand-in for the camera library's characteristics wrapper (renamed): reads a key from the camera characteristics.
package compat;

import android.hardware.camera2.CameraCharacteristics;

public final class CharacteristicsCompat {
    public CameraCharacteristics characteristics;

    /**
     * Reads the characteristics on every call, unlike the library's wrapper, which caches most
     * values.
     */
    public Object get(CameraCharacteristics.Key<?> key) {
        return characteristics.get(key);
    }
}
