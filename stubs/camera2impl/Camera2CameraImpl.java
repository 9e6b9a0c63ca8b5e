// Stand-in for the camera library's camera2 camera implementation: its session configs (b), state (B), camera id (j.a), request state (p.c); r() logs, D() and E() change state.
package camera2impl;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;

public class Camera2CameraImpl {
    public final Configs b = new Configs();
    public int B;
    public final Id j = new Id();
    public final RequestState p = new RequestState();

    public void r(String message, Throwable t) {
        Log.d("Camera2CameraImpl", "{" + j.a + "} " + message, t);
    }

    public void D(int state, cameracore.CameraStateError error, boolean notify) {
        B = state;
    }

    public void E(int state) {
        B = state;
    }

    public static final class Configs {
        public final Collection<Object> configs = new ArrayList<>();

        public Collection c() {
            return configs;
        }
    }

    public static final class Id {
        public String a;
    }

    public static final class RequestState {
        public int c;
    }
}
