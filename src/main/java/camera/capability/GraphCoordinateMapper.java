/*
 * Serves two separate uses through shared fields. One use maps graph values to pixel positions on
 * an AXGraphView held in graphView. The other supports opening capture sessions, where the Quirks
 * constructor fills graphView with a future and sets lock and sessionCallback. The static
 * openSession() starts a new session only after the opening blockers of all existing sessions have
 * completed.
 */
package camera.capability;

import android.hardware.camera2.CameraDevice;

import com.aghajari.graphview.AXGraphView;

import camerafutures.ListFuture;

import java.util.ArrayList;
import java.util.List;

import cameraquirks.Quirks;

import app.callbacks2.SessionCaptureCallback;
import app.callbacks2.SynchronizedCaptureSession;
import app.callbacks2.OpenCaptureSession;
import app.callbacks2.OpenCaptureSessionTask;

import camera2impl.SessionOpenRequest;

import cameraquirks.CaptureSessionStuckQuirk;

public final class GraphCoordinateMapper {
    /**
     * An AXGraphView for valueToX/valueToY, or a future when the Quirks constructor is used. The
     * mapping methods cast it, so they need a mapper whose graphView was set to a view.
     */
    public Object graphView;
    public boolean hasStillCapture;
    public boolean isFlipped;
    public Object lock;
    public Object sessionCallback;
    public Object stateCallback;

    /**
     * Combines the futures from getOpeningBlocker() of every existing session. OpenCaptureSessionTask
     * then opens the new session on the cameraexecutor.CameraXExecutors.directExecutor() executor.
     */
    public static camerafutures.FutureChain openSession(CameraDevice cameraDevice, OpenCaptureSession sessionConfigurator, SessionOpenRequest completerRequest, List list, ArrayList arrayList) {
        ArrayList arrayList2 = new ArrayList();
        // Every existing session adds its opening blocker, and those blockers are combined into
        // one future below.
        for (SynchronizedCaptureSession cameraCaptureSession : (ArrayList<SynchronizedCaptureSession>) arrayList) {
            arrayList2.add(cameraCaptureSession.getOpeningBlocker());
        }
        camerafutures.FutureChain chain = camerafutures.FutureChain.from(new ListFuture(new ArrayList(arrayList2), false, cameraexecutor.CameraXExecutors.directExecutor()));
        OpenCaptureSessionTask sessionCreator = new OpenCaptureSessionTask(sessionConfigurator, cameraDevice, completerRequest, list);
        cameraexecutor.DirectExecutor executor = cameraexecutor.CameraXExecutors.directExecutor();
        // sessionCreator runs only after the combined blocker future completes, and it returns the
        // future of the new session.
        return camerafutures.Futures.transformAsync(chain, sessionCreator, executor);
    }

    /**
     * Converts a data value to a pixel x, reading the view's step fields on every call so that
     * later changes to the view take effect. A zero xStepValue gives an infinite or NaN result
     * from float division.
     */
    public final float valueToX(float value) {
        if (this.isFlipped) {
            AXGraphView view = (AXGraphView) this.graphView;
            // Gives the same result as the unflipped branch. With xStepValue=10, xStepWidth=200,
            // originX=50 and value 5: 5/10*200+50 = 150.
            return (value + -0.0f) * 1.0f / view.xStepValue * view.xStepWidth + view.originX;
        }
        AXGraphView view = (AXGraphView) this.graphView;
        return value / view.xStepValue * view.xStepWidth + view.originX;
    }

    /**
     * Converts a data value to a pixel y, and both branches give the same number. A zero
     * yStepValue gives an infinite or NaN result.
     */
    public final float valueToY(float value) {
        if (this.isFlipped) {
            AXGraphView view = (AXGraphView) this.graphView;
            // Screen y grows downward, so the scaled value is subtracted from originY. With
            // originY=400, yStepHeight=300, yStepValue=15 and value 5: 400-100 = 300.
            return view.originY - (1.0f * value + 0.0f) * view.yStepHeight / view.yStepValue;
        }
        AXGraphView view = (AXGraphView) this.graphView;
        return view.originY - value * view.yStepHeight / view.yStepValue;
    }

    public GraphCoordinateMapper(Quirks quirks) {
        // A fresh lock object per mapper, and a capture callback that refers back to this
        // instance.
        this.lock = new Object();
        this.sessionCallback = new SessionCaptureCallback(this);
        // The CaptureSessionStuckQuirk decides which kind of future graphView holds below.
        this.hasStillCapture = quirks.contains(CaptureSessionStuckQuirk.class);
        // With the still-capture quirk, graphView holds the future from CameraXExecutors.getFuture.
        // Otherwise it holds Futures.immediateFuture(null).
        if (this.hasStillCapture) {
            this.graphView = cameraexecutor.CameraXExecutors.getFuture(new camera2impl.SessionFutureResolver(this, 5));
        } else {
            this.graphView = camerafutures.Futures.immediateFuture(null);
        }
    }

    /**
     * All fields stay null or false, so graphView must be set to an AXGraphView before mapping
     * values.
     */
    public GraphCoordinateMapper() {
    }
}
