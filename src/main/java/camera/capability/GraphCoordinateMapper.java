package camera.capability;

import android.hardware.camera2.CameraDevice;

import com.aghajari.graphview.AXGraphView;

import e0.k_2;

import java.util.ArrayList;
import java.util.List;

import r.c_2;

import app.callbacks2.SessionCaptureCallback;
import app.callbacks2.SynchronizedCaptureSession;
import app.callbacks2.OpenCaptureSession;
import app.callbacks2.OpenCaptureSessionTask;

import u.t_2;

import v.h_2;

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
     * Combines the futures from getOpeningBlocker() of every existing session. OpenCaptureSessionTask then opens the new session on
     * the d0.f_2.s() executor.
     */
    public static e0.d_2 openSession(CameraDevice cameraDevice, OpenCaptureSession sessionConfigurator, t_2 completerRequest, List list, ArrayList arrayList) {
        ArrayList arrayList2 = new ArrayList();
        for (SynchronizedCaptureSession cameraCaptureSession : (ArrayList<SynchronizedCaptureSession>) arrayList) {
            arrayList2.add(cameraCaptureSession.getOpeningBlocker());
        }
        e0.d_2 chain = e0.d_2.a(new k_2(new ArrayList(arrayList2), false, d0.f_2.s()));
        OpenCaptureSessionTask sessionCreator = new OpenCaptureSessionTask(sessionConfigurator, cameraDevice, completerRequest, list);
        d0.a_2 executor = d0.f_2.s();
        return e0.f_2.g(chain, sessionCreator, executor);
    }

    public final float valueToX(float value) {
        if (this.isFlipped) {
            AXGraphView aXGraphView = (AXGraphView) this.graphView;
            // Gives the same result as the unflipped branch. With xStepValue=10, xStepWidth=200, originX=50 and value 5:
            // 5/10*200+50 = 150.
            return (value + -0.0f) * 1.0f / aXGraphView.xStepValue * aXGraphView.xStepWidth + aXGraphView.originX;
        }
        AXGraphView aXGraphView2 = (AXGraphView) this.graphView;
        return value / aXGraphView2.xStepValue * aXGraphView2.xStepWidth + aXGraphView2.originX;
    }

    public final float valueToY(float value) {
        if (this.isFlipped) {
            AXGraphView aXGraphView = (AXGraphView) this.graphView;
            // Screen y grows downward, so the scaled value is subtracted from originY. With originY=400,
            // yStepHeight=300, yStepValue=15 and value 5: 400-100 = 300.
            return aXGraphView.originY - (1.0f * value + 0.0f) * aXGraphView.yStepHeight / aXGraphView.yStepValue;
        }
        AXGraphView aXGraphView2 = (AXGraphView) this.graphView;
        return aXGraphView2.originY - value * aXGraphView2.yStepHeight / aXGraphView2.yStepValue;
    }

    public GraphCoordinateMapper(c_2 cameraProvider) {
        this.lock = new Object();
        this.sessionCallback = new SessionCaptureCallback(this);
        this.hasStillCapture = cameraProvider.a(h_2.class);
        // With the still-capture quirk, graphView holds the future from d0.f_2.B. Otherwise it
        // holds e0.f_2.d(null).
        if (this.hasStillCapture) {
            this.graphView = d0.f_2.B(new s.f_2(this, 5));
        } else {
            this.graphView = e0.f_2.d(null);
        }
    }

    public GraphCoordinateMapper() {
    }
}
