/*
 * Runs one of several unrelated message-handling behaviours, chosen by the kind fixed at
 * construction, and casts target to whatever type that kind expects. handleMessage switches on
 * kind first and then on msg.what. Kind 0 forwards dialog button clicks and dismissals using a
 * weakly held dialog. Kind 2 delivers queued local broadcasts, kind 3 passes a service reply to
 * its client and unbinds, kind 4 launches a session update in a coroutine context, and any other
 * kind drives key preview and key repeat for a KeyboardView. A target whose type does not match
 * its kind fails with ClassCastException at the first message.
 */
package app.dispatch

import android.content.DialogInterface
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.View
import app.jalrinia.ViewExtensions
import app.watchers.CameraSessionCallbacks
import broadcast.LocalBroadcastHelper
import broadcast.ReceiverRecord
import com.meldevio.mathsolver.mathhelper.homeworkhelper.widget.keyboard.KeyboardView
import kotlin.coroutines.CoroutineContext
import db.AdsHelper
import sessions.SessionUpdateTask
import crashshield.CrashShield
import checks.Checks
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MultiEventHandler : Handler {

    /**
     * Selects the handleMessage branch; the dialog constructor fixes 0, the coroutine constructor
     * fixes 4, and the other two take it from the caller.
     */
    val kind : Int
    /**
     * Never reassigned after construction; for kind 0 it is a WeakReference to the dialog, not the
     * dialog itself.
     */
    val target : Any?

    constructor(target: Any?, looper: Looper, kind: Int) : super(looper) {
        this.kind = kind
        this.target = target
    }

    /**
     * Messages run on the main looper, while the session update work is launched in the stored
     * context.
     */
    constructor(backgroundDispatcher: CoroutineContext) : super(Looper.getMainLooper()) {
        this.kind = 4
        this.target = backgroundDispatcher
    }

    /**
     * The no-argument super binds to the current thread's looper, so it throws on a thread without
     * one; the weak reference lets the dialog be collected while messages are pending.
     */
    constructor(dialog: DialogInterface?) : super() {
        this.kind = 0
        this.target = WeakReference<DialogInterface?>(dialog)
    }

    constructor(target: Any?, kind: Int) : super() {
        this.kind = kind
        this.target = target
    }

    override fun handleMessage(msg: Message) {
        when (kind) {
            0->{
                when (msg.what) {

                    // msg.obj must be the listener; the dialog passed on may be null once it has
                    // been collected, and msg.what is passed as the button id.
                    DialogInterface.BUTTON_POSITIVE,
                    DialogInterface.BUTTON_NEGATIVE,
                    DialogInterface.BUTTON_NEUTRAL -> ((msg.obj) as DialogInterface.OnClickListener).onClick(
                        (target as WeakReference<DialogInterface>).get(),
                        msg.what
                    )
                    // The dialog button constants are negative, so 1 cannot clash with them; here
                    // msg.obj must be the dialog itself.
                    1 -> (msg.obj as DialogInterface).dismiss()
                }

            }
            1 ->{
                // Every branch ends in an exception
                when (msg.what) {
                    1 -> {
                        Checks.checkNotNull(target)
                        throw NullPointerException()
                    }
                    2 -> {
                        Checks.checkNotNull(target)
                        throw NullPointerException()
                    }
                    3 -> {
                        Checks.checkNotNull(target)
                        throw NullPointerException()
                    }
                    else -> throw RuntimeException("Unknown message $msg")
                }
            }
            2 ->{
                if (msg.what == 1) {
                    val broadcaster = target as LocalBroadcastHelper
                    // Loops until a pass finds nothing queued, so broadcasts queued while
                    // receivers are running are delivered in the next pass of the same message.
                    while (true) {
                        val count: Int
                        val safeList: Array<CameraSessionCallbacks?>
                        // The list is copied and cleared under the lock, so receivers run outside
                        // it and can queue further broadcasts without waiting on this handler.
                        synchronized(broadcaster.lock) {
                            count = broadcaster.pendingBroadcasts.size
                            if (count <= 0) {
                                return
                            }
                            safeList = arrayOfNulls(count)
                            broadcaster.pendingBroadcasts.toArray(safeList)
                            broadcaster.pendingBroadcasts.clear()
                        }
                        for (i in 0 until count) {
                            // Each queued record holds its intent and its receiver list; the !!
                            // assumes that the copied array has no null slots.
                            val broadcasts = safeList[i]!!.receivers as ArrayList<*>
                            val n = broadcasts.size
                            for (j in 0 until n) {
                                val entry = broadcasts[j] as ReceiverRecord
                                // Records marked dead after queueing are skipped rather than
                                // called.
                                if (!entry.dead) {
                                    entry.receiver.onReceive(broadcaster.appContext, safeList[i]!!.intent as Intent)
                                }
                            }
                        }
                    }
                } else {
                    super.handleMessage(msg)
                }
            }
            3 ->{
                // If CrashShield already flags this object, the reply is ignored; any throwable
                // raised inside is handed to handleThrowable instead of escaping the looper.
                if (!CrashShield.isObjectCrashing(this)) {
                    try {
                        if (!CrashShield.isObjectCrashing(this)) {
                            try {
                                val operation = target as com.facebook.login.PlatformServiceClient
                                // Only replies whose what equals operation.replyMessage are handled; others
                                // are dropped.
                                if (msg.what == operation.replyMessage) {
                                    val bundle = msg.data
                                    val error = bundle.getString("com.facebook.platform.status.ERROR_TYPE")
                                    // An error type in the reply means failure, so the callback
                                    // gets null; otherwise it receives the whole bundle.
                                    if (error != null) {
                                        operation.callback(null)
                                    } else {
                                        operation.callback(bundle)
                                    }
                                    // Unbinding happens after the callback; an
                                    // IllegalArgumentException, thrown when the service is not
                                    // bound, is swallowed.
                                    try {
                                        operation.context.unbindService(operation)
                                    } catch (iae: IllegalArgumentException) {
                                    }
                                }
                            } catch (ex: Throwable) {
                                CrashShield.handleThrowable(this, ex)
                            }
                        }
                    } catch (ex: Throwable) {
                        CrashShield.handleThrowable(this, ex)
                    }
                }
            }
            4 ->{
                if (msg.what == 3) {
                    val bundle = msg.data
                    val stringExtra =
                        bundle?.getString("SessionUpdateExtra") ?: ""
                    Log.d(
                        "SessionLifecycleClient",
                        "Session update received: $stringExtra"
                    )
                    // A new scope is made for each message, and the job is neither kept nor
                    // cancelled here.
                    CoroutineScope(target as CoroutineContext).launch(
                        block = SessionUpdateTask(stringExtra, null)
                    )
                } else {
                    Log.w(
                        "SessionLifecycleClient",
                        "Received unexpected event from the SessionLifecycleService: $msg"
                    )
                    super.handleMessage(msg)
                }
            }
           else ->{
               when (msg.what) {
                   1 -> {
                       (target as KeyboardView).showKey(msg.arg1)
                   }
                   2 -> {
                       (target as KeyboardView).previewText.visibility = View.INVISIBLE
                       (target as KeyboardView).onPreviewHidden()
                   }
                   // Fires the repeat key at its own x and y, then re-posts what 3 after 50 ms;
                   // nothing in this branch ends the cycle, so it runs until a pending what-3
                   // message is removed from this handler.
                   3 -> {
                       (target as KeyboardView).performHapticFeedback(9)
                       // repeatKeyIndex must be a valid index into keys.
                       val repeatKey = (target as KeyboardView).keys[(target as KeyboardView).repeatKeyIndex]
                       (target as KeyboardView).sendKey(
                           (target as KeyboardView).currentKeyIndex,
                           repeatKey.x, repeatKey.y, (target as KeyboardView).lastEventTime
                       )
                       sendMessageDelayed(Message.obtain(this, 3), 50)
                   }
               }
           }



        }
    }
}
