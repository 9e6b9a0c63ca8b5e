package camera.capability;

import android.hardware.camera2.CaptureRequest;

import b0.a0_2;
import b0.c0_2;
import b0.i0_2;

import g0.h_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import v.d0_2;
import v.f0_2;
import v.g0_2;
import v.k_2;

import r.c_2;

public final class FlashModeCompat {
    public final boolean hasFlashUnit;

    public FlashModeCompat(c_2 quirks) {
        this.hasFlashUnit = quirks.a(g0_2.class);
    }

    /**
     * Copies the template, surfaces and options of the input. It then adds FLASH_MODE 0 (OFF)
     * after the copied options.
     */
    public static c0_2 applyFlashOff(c0_2 captureConfig) {
        a0_2 captureConfigBuilder = new a0_2();
        captureConfigBuilder.c = captureConfig.c;
        Iterator it = Collections.unmodifiableList(captureConfig.a).iterator();
        while (it.hasNext()) {
            captureConfigBuilder.a.add((i0_2) it.next());
        }
        captureConfigBuilder.c(captureConfig.b);
        r.a_2 optionsBuilder = new r.a_2(0);
        optionsBuilder.e(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
        captureConfigBuilder.c(optionsBuilder.a());
        return captureConfigBuilder.d();
    }

    /**
     * AE modes 2 and 3 are ON_AUTO_FLASH and ON_ALWAYS_FLASH. An empty list, no flash unit or
     * enabled false gives false.
     */
    public final boolean hasAeFlashRequest(ArrayList<CaptureRequest> requests, boolean enabled) {
        if (this.hasFlashUnit && enabled) {
            for (CaptureRequest captureRequest : requests) {
                int aeMode = captureRequest.get(CaptureRequest.CONTROL_AE_MODE).intValue();
                if (aeMode == CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH || aeMode == CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * FLASH_MODE 2 is TORCH. Requests without FLASH_MODE are skipped.
     */
    public final boolean hasTorchRequest(ArrayList<CaptureRequest> requests, boolean enabled) {
        if (!this.hasFlashUnit || !enabled) {
            return false;
        }
        Iterator<CaptureRequest> it = requests.iterator();
        while (it.hasNext()) {
            Integer flashMode = it.next().get(CaptureRequest.FLASH_MODE);
            if (flashMode != null && flashMode.intValue() == CaptureRequest.FLASH_MODE_TORCH) {
                return true;
            }
        }
        return false;
    }

    public FlashModeCompat(int variant) {
        // variant selects the lookup: 1 uses f0_2, 3 uses g0.e_2, 4 uses h_2, and any other value
        // uses d0_2. The flag is true when the lookup returns non-null.
        this.hasFlashUnit = (variant != 1 ? variant != 3 ? variant != 4 ? k_2.a.b(d0_2.class) : g0.b_2.a.b(h_2.class) : g0.b_2.a.b(g0.e_2.class) : k_2.a.b(f0_2.class)) != null;
    }
}
