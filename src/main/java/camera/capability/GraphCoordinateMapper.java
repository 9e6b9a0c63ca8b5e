package camera.capability;

import android.hardware.camera2.CameraDevice;

import com.aghajari.graphview.AXGraphView;

import camerafutures.ListFuture;

import java.util.ArrayList;
import java.util.List;

import cameraquirks.Quirks;

import app.callbacks2.e0_2;
import app.callbacks2.g2_2;
import app.callbacks2.h2_2;
import app.callbacks2.v1_2;

import camera2impl.SessionOpenRequest;

import cameraquirks.CaptureSessionStuckQuirk;

/**
 * graphView must hold an AXGraphView before valueToX or valueToY is called. The provider
 * constructor stores a future there instead.
 */
public final class GraphCoordinateMapper {
    public Object graphView;
    public boolean hasStillCapture;
    public boolean isFlipped;
    public Object lock;
    public Object sessionCallback;
    public Object stateCallback;

    /**
     * Combines the futures from n() of every existing session. v1_2 then opens the new session on
     * the cameraexecutor.CameraXExecutors.directExecutor() executor.
     */
    public static camerafutures.FutureChain openSession(CameraDevice cameraDevice, h2_2 sessionConfigurator, SessionOpenRequest completerRequest, List list, ArrayList arrayList) {
        ArrayList arrayList2 = new ArrayList();
        for (g2_2 cameraCaptureSession : (ArrayList<g2_2>) arrayList) {
            arrayList2.add(cameraCaptureSession.n());
        }
        camerafutures.FutureChain chain = camerafutures.FutureChain.from(new ListFuture(new ArrayList(arrayList2), false, cameraexecutor.CameraXExecutors.directExecutor()));
        v1_2 sessionCreator = new v1_2(sessionConfigurator, cameraDevice, completerRequest, list);
        cameraexecutor.DirectExecutor executor = cameraexecutor.CameraXExecutors.directExecutor();
        return camerafutures.Futures.transformAsync(chain, sessionCreator, executor);
    }

    public final float valueToX(float value) {
        if (this.isFlipped) {
            AXGraphView view = (AXGraphView) this.graphView;
            // Gives the same result as the unflipped branch. With o=10, n=200, u=50 and value 5:
            // 5/10*200+50 = 150.
            return (value + -0.0f) * 1.0f / view.o * view.n + view.u;
        }
        AXGraphView view = (AXGraphView) this.graphView;
        return value / view.o * view.n + view.u;
    }

    public final float valueToY(float value) {
        if (this.isFlipped) {
            AXGraphView view = (AXGraphView) this.graphView;
            // Screen y grows downward, so the scaled value is subtracted from t. With t=400,
            // p=300, q=15 and value 5: 400-100 = 300.
            return view.t - (1.0f * value + 0.0f) * view.p / view.q;
        }
        AXGraphView view = (AXGraphView) this.graphView;
        return view.t - value * view.p / view.q;
    }

    public GraphCoordinateMapper(Quirks quirks) {
        this.lock = new Object();
        this.sessionCallback = new e0_2(this);
        this.hasStillCapture = quirks.contains(CaptureSessionStuckQuirk.class);
        // With the still-capture quirk, graphView holds the future from CameraXExecutors.getFuture.
        // Otherwise it holds Futures.immediateFuture(null).
        if (this.hasStillCapture) {
            this.graphView = cameraexecutor.CameraXExecutors.getFuture(new camera2impl.SessionFutureResolver(this, 5));
        } else {
            this.graphView = camerafutures.Futures.immediateFuture(null);
        }
    }

    public GraphCoordinateMapper() {
    }
}
