/*
 * Dispatches on id to one of many small callbacks over target and extra: navigation option setup,
 * sign-in results, scan and PDF results, adapter refresh, and completion, cancellation or
 * scheduling work. invoke(Any?) handles ids 0, 5 and 9 itself and sends 7 and 8 to onResult. Every
 * other id goes to invoke(Throwable?), which casts the argument to Throwable?. target and extra
 * are cast according to id, so the pair given at construction must match the id, or a
 * ClassCastException follows.
 */
package app.nav

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.fragment.app.FragmentActivity
import androidx.navigation.AnimBuilder
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import app.interstitial.AdHolder
import app.callbacks.ActionRunner
import app.callbacks.PdfResultHandler
import app.callbacks.ResultInterCallback
import app.formulas.FormulasAdapter
import app.formulas.FormulasModel
import app.navgraph.NavGraphHelper
import app.pdf.addPdfIfNew
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.pdf.PdfFragment
import app.pdf.PdfItemActionHandler
import app.ui.SavePictureTask
import com.facebook.login.LoginClient
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.PdfActivity
import com.meldevio.mathsolver.mathhelper.homeworkhelper.model.PdfModel
import kotlinx.coroutines.Job
import scan.ScanFragment
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

class SwitchLambda(@JvmField val id: Int, @JvmField val target: Any?, @JvmField val extra: Any?) : Function1<Any?, Unit> {

    fun onResult(result: String)
    {
        when (id) {
            7 -> {

                // Dispatch scan result to front-end
                val extras = Bundle()

                // These extras go into ResultInterCallback, which holds them for when the
                // interstitial flow calls back.
                extras.putString("SCREEN", "ScanFragment")

                extras.putString("PATH", result)

                val fragment = target as ScanFragment

                // The dialog is dismissed before the ad is shown, and a null dialog is skipped.
                fragment.loadingDialog?.dismiss()

                val context = fragment.requireContext()

                fragment.showInterstitial(
                    context,
                    "inter_result",
                    AdHolder.interstitialAd,
                    ResultInterCallback(2, fragment, extras)
                )

                // For id 7, extra must be a String; it is logged under the fragment's tag.
                Log.d(fragment.logTag, extra as String)
            }
            else -> {

                val fragment = target as PdfFragment

                // pdfName is overwritten even when result is empty, but only a non-empty result
                // stores a PdfModel.
                fragment.pdfName = result

                if (result != "") {

                    val uri = (extra as Uri).toString()

                    val pdfItem = PdfModel(null, uri, fragment.pdfName, false, false)

                    // Storing runs on the IO dispatcher in the fragment's lifecycle scope.
                    // PdfItemActionHandler with 12 runs when that job ends, whether it completes,
                    // fails or is cancelled.
                    fragment.lifecycleScope.launch(Dispatchers.IO) { fragment.addPdfIfNew(pdfItem) }
                        .invokeOnCompletion(PdfItemActionHandler(fragment, 12))

                }
            }
        }
    }

    override fun invoke(it: Any?)
    {
        when (id) {
            0 -> {

                val navOptions = it as NavOptionsBuilder

                val builder = AnimBuilder()

                // Both animations start at -1, and ANIM_NONE may change them before they are
                // copied into the options.
                builder.enter = -1

                builder.exit = -1

                NavFunction.ANIM_NONE.invoke(builder)

                val options = navOptions.options

                options.enterAnim = builder.enter

                options.exitAnim = builder.exit

                // The pop animations are set to -1 directly and do not pass through the builder.
                options.popEnterAnim = -1

                options.popExitAnim = -1

                val node = target as NavDestination?

                if (node is NavGraph) {

                    val store = extra as NavStore

                    // The sequence starts at node itself and climbs through parents until
                    // PARENT_DESTINATION returns null.
                    val iterator = generateSequence(node as NavDestination?) { NavFunction.PARENT_DESTINATION.invoke(it) as NavDestination? }.iterator()

                    while (iterator.hasNext()) {

                        val destination = iterator.next() as NavDestination?

                        if (destination == store.getCurrentDestination()?.parent) {
                            // Returning here leaves popUpTo unset, because the node or one of its
                            // ancestors is the current destination's parent. If there is no
                            // current destination, nothing matches and the pop below applies.
                            return Unit
                        }
                    }

                    // The node belongs to another graph: pop up to the start destination
                    navOptions.popUpToId = NavGraphHelper.findStartDestination(store.getGraph()).id

                    val popUpTo = PopUpToBuilder()

                    // saveState is read from the builder only after POP_UP_TO has configured it.
                    NavFunction.POP_UP_TO.invoke(popUpTo)

                    navOptions.saveState = popUpTo.saveState

                }
            }
            // These ids cast the argument to Throwable?, so callers must pass a Throwable or null.
            1 -> invoke(it as Throwable?)
            4 -> invoke(it as Throwable?)
            5 -> {

                val result = it as ActivityResult

                val resultCode = result.resultCode

                // -1 is Activity.RESULT_OK. Any other code finishes the activity passed as extra.
                if (resultCode == -1) {

                    val client: LoginClient = (target as com.facebook.login.LoginFragment).getLoginClient()

                    com.facebook.internal.Utility.sdkInitialized()

                    // The result reaches the LoginClient under the SDK's callback request code
                    // offset.
                    client.onActivityResult(com.facebook.FacebookSdk.callbackRequestCodeOffset, resultCode, result.data)

                } else {

                    (extra as FragmentActivity).finish()

                }
            }
            6 -> invoke(it as Throwable?)
            7 -> onResult(it as String)
            8 -> onResult(it as String)
            9 -> {

                val adapter = target as FormulasAdapter

                // notifyDataSetChanged follows the handler so that every row rebinds with whatever
                // the handler changed.
                adapter.actionHandler.invoke(extra as FormulasModel)

                adapter.notifyDataSetChanged()
            }
            10 -> invoke(it as Throwable?)
            11 -> invoke(it as Throwable?)
            12 -> invoke(it as Throwable?)
            13 -> invoke(it as Throwable?)
            else -> invoke(it as Throwable?)
        }
        return Unit
    }

    fun invoke(e: Throwable?)
    {
        when (id) {
            1 -> {

                // A null exception means success. The Deferred must already be complete, because
                // getCompleted throws otherwise.
                if (e != null) {

                    if (e is CancellationException) {

                        val completer = target as concurrentfutures.Completer

                        completer.attemptedSetting = true

                        val future = completer.future

                        // The three fields are cleared only when cancel(true) reports success. The
                        // flag attemptedSetting is set either way.
                        if (future != null && future.delegate.cancel(true)) {

                            completer.tag = null

                            completer.future = null

                            completer.cancellationFuture = null

                        }

                    } else {

                        (target as concurrentfutures.Completer).setException(e)

                    }

                } else {

                    (target as concurrentfutures.Completer).set((extra as Deferred<*>).getCompleted())

                }
            }
            // The signal is cancelled only when it is non-null; the job is always cancelled.
            4 -> {

                (target as CancellationSignal?)?.cancel()

                (extra as Job).cancel(null)
            }
            6 -> {

                // element is read at call time, so a bitmap set on the ref later is the one used,
                // and it may be null.
                val bitmap = (target as Ref.ObjectRef<*>).element as Bitmap?

                val activity = extra as PdfActivity

                val scope = activity.lifecycleScope

                val callback = PdfResultHandler(activity, 1)

                // Saving runs on IO in the activity's lifecycle scope with the TAKE_PICTURE tag,
                // and PdfResultHandler with 1 is passed as its callback.
                scope.launch(Dispatchers.IO, block = SavePictureTask(activity, "TAKE_PICTURE", bitmap, callback, null))
            }
            // From this id down, the Throwable argument is not read.
            10 -> {

                (target as Function1<List<*>?, Any?>).invoke(extra as List<*>?)
            }
            // The action is wrapped in ActionRunner so it runs on the activity's UI thread.
            11 -> {

                (target as Activity).runOnUiThread(ActionRunner(extra as () -> Unit, 3))
            }
            // element is read when this runs, not when the lambda was built.
            12 -> {

                (target as Function1<Any?, Any?>).invoke((extra as Ref.ObjectRef<*>).element)
            }
            // Removes the runnable's pending posts from the dispatcher's handler.
            13 -> (target as coroutinesinternal.HandlerContext).handler.removeCallbacks(extra as Runnable?)
            else -> (target as coroutinesinternal.CompletionTarget).complete(extra)
        }
    }
}
