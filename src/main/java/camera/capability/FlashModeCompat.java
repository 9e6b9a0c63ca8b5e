/*
 * Decides whether a batch of capture requests asks for flash or torch, gated on a hasFlashUnit
 * flag taken from quirk lookups, and can copy a CaptureConfig with the flash forced off. Each
 * constructor sets that flag once, and the checks return false whenever the flag or the caller's
 * enabled argument is false.
 */
package camera.capability;

import android.hardware.camera2.CaptureRequest;

import cameraimpl.CaptureConfigBuilder;
import cameraimpl.CaptureConfig;
import cameraimpl.DeferrableSurface;

import g0.h_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import v.d0_2;
import v.f0_2;
import cameraquirks.FlashUnitQuirk;
import cameraquirks.Camera2DeviceQuirks;

import cameraquirks.Quirks;

public final class FlashModeCompat {
    public final boolean hasFlashUnit;

    public FlashModeCompat(Quirks quirks) {
        this.hasFlashUnit = quirks.contains(FlashUnitQuirk.class);
    }

    /**
     * Builds a new config from the template, surfaces and options of captureConfig, and only reads
     * captureConfig. The FLASH_MODE_OFF option is added after the copied options.
     */
    public static CaptureConfig applyFlashOff(CaptureConfig captureConfig) {
        CaptureConfigBuilder captureConfigBuilder = new CaptureConfigBuilder();
        captureConfigBuilder.templateType = captureConfig.templateType;
        Iterator it = Collections.unmodifiableList(captureConfig.surfaces).iterator();
        while (it.hasNext()) {
            captureConfigBuilder.surfaces.add((DeferrableSurface) it.next());
        }
        captureConfigBuilder.addImplementationOptions(captureConfig.implementationOptions);
        camera2impl.RequestOptionsBuilder optionsBuilder = new camera2impl.RequestOptionsBuilder(0);
        optionsBuilder.setCaptureRequestOption(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
        captureConfigBuilder.addImplementationOptions(optionsBuilder.build());
        return captureConfigBuilder.build();
    }

    /**
     * Every request must carry CONTROL_AE_MODE, because intValue() on a missing value throws
     * NullPointerException. The first request with auto-flash or always-flash AE returns true,
     * while an empty list or a flag/enabled of false returns false.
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
     * Unlike the AE check, a request without FLASH_MODE is skipped here rather than failing, and
     * only FLASH_MODE_TORCH counts.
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
        // Variant 1 looks up f0_2 and any variant other than 1, 3 or 4 looks up d0_2, both in
        // Camera2DeviceQuirks. Variant 3 looks up g0.e_2 and variant 4 looks up h_2, both in
        // CoreDeviceQuirks. The flag is true when the lookup finds the quirk.
        this.hasFlashUnit = (variant != 1 ? variant != 3 ? variant != 4 ? Camera2DeviceQuirks.QUIRKS.get(d0_2.class) : cameraquirks.CoreDeviceQuirks.QUIRKS.get(h_2.class) : cameraquirks.CoreDeviceQuirks.QUIRKS.get(g0.e_2.class) : Camera2DeviceQuirks.QUIRKS.get(f0_2.class)) != null;
    }
}
