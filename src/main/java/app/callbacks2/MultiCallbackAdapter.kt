/*
 * One object implements five unrelated callback interfaces and holds four values typed as Any;
 * every callback method first casts those values to the concrete types it needs, so an instance
 * only works for the callbacks whose casts match what it was built with, and any other call fails
 * with ClassCastException. Two methods forward to static helpers on y_2. One runs a raw SQL query
 * and maps the cursor. One acquires capture stages under a session lock. One undoes a cancelled
 * view animation.
 */
package app.callbacks2

import android.app.Activity
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.AnimationInfo
import androidx.fragment.app.DefaultEffectsController
import androidx.fragment.app.SpecialEffectsOperation
import app.camera.CaptureException
import app.camera.CaptureStage
import app.cameracore.CameraStateException
import app.cameracore.StateCallbackHolder
import app.capture.CompleterRequest
import checks.Checks
import app.completer.CompleterResolver
import app.completer.Completer
import app.functions.CursorMapperFunction
import app.mapping.ResultMapper
import app.persistence.CursorCallback
import app.persistence.CursorQuery
import androidx.core.os.CancellationSignal
import app.watchers.CameraSessionCallbacks
import com.applovin.impl.a0_2
import com.applovin.impl.b0_2
import com.applovin.impl.fc_2
import com.applovin.impl.gc_2
import com.applovin.impl.ob_2
import com.applovin.impl.r_2
import com.applovin.impl.sdk.k_2
import com.applovin.impl.y_2
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity

/**
 * Shared holder of four captured values; each callback method reads them
 * as the types it needs.
 */
class MultiCallbackAdapter(
    val type: Any,
    val callback: Any,
    val request: Any,
    val handler: Any
) : CompleterResolver,
    CancellationSignal.OnCancelListener,
    r_2.b_2,
    gc_2.a_2,
    CursorCallback {

    /**
     * Casts the held values, and the given activity, to the parameter types of y_2.b and passes
     * them on; the activity must be a MaxDebuggerAdUnitDetailActivity or the cast throws.
     */
    override fun a(activity: Activity) {
        y_2.b(
            type as fc_2,
            callback as a0_2,
            request as b0_2,
            handler as k_2,
            activity as MaxDebuggerAdUnitDetailActivity
        )
    }

    /**
     * Runs callback as SQL against the given database and hands the cursor to
     * CursorQuery.withCursor, wrapped in a CursorMapperFunction with the query, parameters and
     * mapper.
     */
    override fun apply(input: Any): Any {
        val cursorQuery = type as CursorQuery
        val sql = callback as String
        val params = request as Map<String, Any?>
        val mapper = handler as ResultMapper
        val db = input as SQLiteDatabase
        // No bind arguments are passed, so the parameter map is not bound into the SQL here; it
        // reaches only the mapper function.
        val cursor = db.rawQuery(sql, emptyArray())
        return CursorQuery.withCursor(cursor, CursorMapperFunction(cursorQuery, params, mapper, 8))
    }

    /**
     * Swaps in a new set of capture stages and registers the completer; returns a label built from
     * the session for the completer.
     */
    @Throws(CaptureException::class, CameraStateException::class)
    override fun attachCompleter(sessionCallback: Completer): Any {
        val session = type as SynchronizedCaptureSession
        val sessionConfigList = callback as List<CaptureStage>
        val surfaceConfigList = request as StateCallbackHolder
        val openCaptureSessionCompleter = handler as CompleterRequest
        synchronized(session.lock) {
            synchronized(session.lock) {
                // Stages held from an earlier call are released before the new list is acquired,
                // so two sets are never held at once.
                session.releaseStages()
                if (sessionConfigList.isNotEmpty()) {
                    var i = 0
                    try {
                        while (i < sessionConfigList.size) {
                            // i counts stages acquired so far; with three stages where index 2
                            // throws, i is 2 and the rollback releases index 1, then index 0.
                            sessionConfigList[i].acquire()
                            i++
                        }
                    } catch (e: CaptureException) {
                        // Roll back the stages acquired before the failure
                        for (index in i - 1 downTo 0) {
                            sessionConfigList[index].release()
                        }
                        // The exception is rethrown after rollback, so heldStages is not set and
                        // the completer below is never attached.
                        throw e
                    }
                }

                // Reached only when every stage in the list was acquired, or the list was empty,
                // which leaves heldStages as an empty list.
                session.heldStages = sessionConfigList
            }
            // The completer may be attached only once per session; a second call fails here after
            // the stages were already swapped.
            Checks.checkState(
                "The openCaptureSessionCompleter can only set once!",
                session.completer == null
            )
            session.completer = sessionCallback
            (surfaceConfigList.listener as CameraSessionCallbacks).handleRequest(openCaptureSessionCompleter)
            return "openCaptureSession[session=$session]"
        }
    }

    /**
     * Order matters: the animation is cleared and the container's view transition ended before the
     * effect is marked complete, so the view is detached from the transition first.
     */
    override fun onCancel() {
        val v = type as View
        val specialEffectsController = callback as DefaultEffectsController
        val animationInfo = request as AnimationInfo
        val operation = handler as SpecialEffectsOperation
        v.clearAnimation()
        specialEffectsController.container.endViewTransition(v)
        animationInfo.completeSpecialEffect()
        // The message is built only when verbose logging is enabled for this tag.
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            Log.v(
                "FragmentManager",
                "Animation from operation $operation has been cancelled."
            )
        }
    }

    /**
     * Unlike the other overload of a, this casts type to y_2 rather than fc_2, so one instance
     * cannot serve both without a ClassCastException.
     */
    override fun a(
        adUnitId: ob_2,
        network: fc_2
    ) {
        y_2.d(
            type as y_2,
            callback as k_2,
            request as a0_2,
            handler as b0_2,
            adUnitId,
            network
        )
    }
}
