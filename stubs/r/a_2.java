// Stand-in for a renamed camera request-options builder: e() sets a capture request option, a() gives the options set.
package r;

import android.hardware.camera2.CaptureRequest;

import java.util.LinkedHashMap;
import java.util.Map;

public final class a_2 {
    public final Map<CaptureRequest.Key<?>, Object> options = new LinkedHashMap<>();

    public a_2(int kind) {
    }

    public void e(CaptureRequest.Key<?> key, Object value) {
        options.put(key, value);
    }

    public Object a() {
        return new LinkedHashMap<>(options);
    }
}
