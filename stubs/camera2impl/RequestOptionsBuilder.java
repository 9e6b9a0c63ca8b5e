// Stand-in for the camera library's camera2 request-options builder: setCaptureRequestOption() sets a capture request option, build() gives the options set.
package camera2impl;

import android.hardware.camera2.CaptureRequest;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RequestOptionsBuilder {
    public final Map<CaptureRequest.Key<?>, Object> options = new LinkedHashMap<>();

    public RequestOptionsBuilder(int kind) {
    }

    public void setCaptureRequestOption(CaptureRequest.Key<?> key, Object value) {
        options.put(key, value);
    }

    public Object build() {
        return new LinkedHashMap<>(options);
    }
}
