/*
 * Seven untyped Object slots are reused by unrelated methods, and each method casts them to the
 * types it needs. build() reads the slots as a crash-report image builder, queryByImage() and
 * FormulaListQuery read database as a RoomDatabase, buildColorBundle() reads four Integer colours,
 * get() reads four transport Providers, and linkConsumer() and start() read them as camera surface
 * objects. The constructor used decides which of these uses is valid. Calling a method on slots
 * filled for another use throws ClassCastException.
 */
package app.formula.db;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.util.Size;

import cameraimpl.SurfaceProcessor;

import crashreporting.BinaryImage;

import cameraimpl.Threads;

import transportruntime.WorkInitializer;

import cameraexecutor.CameraXExecutors;

import androidx.core.util.Preconditions;

import cameraprocessing.OutputConfig;
import cameraprocessing.RequestQueue;
import cameraprocessing.ConsumerLinkStep;
import cameraprocessing.SurfaceNode;
import cameraprocessing.SurfaceProvider;

import java.util.Map;
import java.util.concurrent.Executor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.formulas.FormulasModel;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.core.d_2;

public final class FormulaDao implements transportruntime.Factory {
    public Object database;
    public Object secondaryProvider;
    public Object thirdProvider;
    public Object fourthProvider;
    public Object daoProvider;
    public Object deleteRowStatement;
    public Object rowStatement;

    /**
     * Each missing required slot adds its own name to str, so a null database and a null name give
     * "Missing required properties: baseAddress name". An empty str means all three required slots
     * are present.
     */
    public final BinaryImage build() {
        String str = ((Long) this.database) == null ? " baseAddress" : "";
        if (((Long) this.secondaryProvider) == null) {
            str = str.concat(" size");
        }
        if (((String) this.thirdProvider) == null) {
            str = str.concat(" name");
        }
        if (str.isEmpty()) {
            // fourthProvider is optional and may be passed as null.
            return new BinaryImage((Long) this.database, (Long) this.secondaryProvider, (String) this.thirdProvider, (String) this.fourthProvider);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * Runs the Formulas lookup by image string through Room's coroutine support, outside a
     * transaction (the false argument). FormulaListQuery releases the acquired statement once it
     * has read the rows.
     */
    public final Object queryByImage(String str, Continuation<? super List<FormulasModel>> continuation) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM Formulas WHERE fomulas_img=?", 1);
        // A null image binds NULL, and because `fomulas_img = NULL` is never true the list comes
        // back empty.
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        return CoroutinesRoom.execute((RoomDatabase) this.database, false, new CancellationSignal(), new FormulaListQuery(this, statement, 1), continuation);
    }

    /**
     * Only non-null colour slots become extras, so with all four null the bundle is empty, and
     * with just database = 0xFF000000 it holds only the toolbar colour.
     */
    public final Bundle buildColorBundle() {
        Bundle bundle = new Bundle();
        Integer num = (Integer) this.database;
        if (num != null) {
            bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", num.intValue());
        }
        Integer num2 = (Integer) this.secondaryProvider;
        if (num2 != null) {
            bundle.putInt("android.support.customtabs.extra.SECONDARY_TOOLBAR_COLOR", num2.intValue());
        }
        Integer num3 = (Integer) this.thirdProvider;
        if (num3 != null) {
            bundle.putInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_COLOR", num3.intValue());
        }
        Integer num4 = (Integer) this.fourthProvider;
        if (num4 != null) {
            bundle.putInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_DIVIDER_COLOR", num4.intValue());
        }
        return bundle;
    }

    @Override
    public final Object get() {
        // Every slot must be a transportruntime.Provider. Each call builds a new WorkInitializer from fresh get() results.
        return new WorkInitializer((Executor) ((transportruntime.Provider) this.database).get(), (transportruntime.EventStore) ((transportruntime.Provider) this.secondaryProvider).get(), (transportruntime.WorkScheduler) ((transportruntime.Provider) this.thirdProvider).get(), (transportruntime.SynchronizationGuard) ((transportruntime.Provider) this.fourthProvider).get());
    }

    /**
     * Links one output consumer to the camera pipeline. The resolution comes from consumerNode,
     * and the rotation, crop rect, format and mirroring come from the entry key. This must run on
     * the main thread, because Threads.checkMainThread() enforces that before any state changes.
     */
    public final void linkConsumer(SurfaceNode consumerNode, Map.Entry entry) {
        SurfaceNode consumerNode2 = (SurfaceNode) entry.getValue();
        Size size = consumerNode.streamSpec.resolution;
        int rotation = ((OutputConfig) entry.getKey()).rotationDegrees;
        Rect rect = ((OutputConfig) entry.getKey()).cropRect;
        int format = ((OutputConfig) entry.getKey()).format;
        boolean mirroring = ((OutputConfig) entry.getKey()).mirroring;
        // processingNode stays null unless consumerNode.c holds.
        SurfaceProcessor processingNode = consumerNode.c ? (SurfaceProcessor) this.secondaryProvider : null;
        // getClass() throws NullPointerException here when the entry value is null, before any
        // linking state is touched.
        consumerNode2.getClass();
        Threads.checkMainThread();
        consumerNode2.checkNotClosed();
        // The check must come before setting linked, so a second link fails instead of rebuilding the
        // pipeline.
        Preconditions.checkState(!consumerNode2.linked, "Consumer can only be linked once.");
        consumerNode2.linked = true;
        cameraprocessing.ProcessingPipeline pipeline = consumerNode2.pipeline;
        // ConsumerLinkStep runs on the main-thread executor once the future from pipeline.c()
        // completes, and a callback built from this instance then receives the outcome on the same
        // executor.
        camerafutures.Futures.addCallback(camerafutures.Futures.transformAsync(pipeline.c(), new ConsumerLinkStep(consumerNode2, pipeline, rotation, size, rect, format, mirroring, processingNode), CameraXExecutors.mainThreadExecutor()), new d_2(this, 13), CameraXExecutors.mainThreadExecutor());
    }

    /**
     * Uses database as the SurfaceProvider, which must also be a RequestQueue.
     */
    public final void start() {
        RequestQueue requestQueue = (RequestQueue) ((SurfaceProvider) this.database);
        // getAndSet(true) lets only the first start() on a given queue call b(...). Later calls
        // skip it but still post the main-thread task below.
        if (!requestQueue.g.getAndSet(true)) {
            requestQueue.b(new androidx.activity.d_2(requestQueue, 15), new camera2impl.NoOpRunnable(2));
        }
        CameraXExecutors.mainThreadExecutor().execute(new androidx.activity.d_2(this, 18));
    }

    /**
     * Camera-side fill, with database holding the surface provider and secondaryProvider the
     * processor used by linkConsumer().
     */
    public FormulaDao(SurfaceProcessor processingNode, SurfaceProvider surfaceProvider) {
        this.secondaryProvider = processingNode;
        this.database = surfaceProvider;
    }

    /**
     * Positional fill for build(), buildColorBundle() and get(), which read the four slots in this
     * order.
     */
    public FormulaDao(Object obj, Object obj2, Object obj3, Object obj4) {
        this.database = obj;
        this.secondaryProvider = obj2;
        this.thirdProvider = obj3;
        this.fourthProvider = obj4;
    }

    /**
     * All slots start null and must be assigned before any method that casts them.
     */
    public FormulaDao() {
    }
}
