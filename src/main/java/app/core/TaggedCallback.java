/*
 * Packs many unrelated callbacks into one object whose constructor fixes a pair of kind and
 * target: a billing dialog result, camera configure and surface futures, ContentInfo wrapping,
 * ViewPager2 paging, Glide stream encoding and model loaders, emoji font requests and use case
 * option bundles. A constructor fills target, and each interface method casts target to the one
 * type it works with and delegates to it. Some methods ignore target and use only their arguments.
 * The pairing holds only through construction, since kind and target are public and mutable and
 * later writes are not checked against each other.
 */
package app.core;

import loader.MultiLoaderFactory;
import loader.ModelLoader;
import loader.ModelLoaderFactory;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.content.res.AssetManager;
import android.hardware.camera2.CameraAccessException;
import android.net.Uri;
import android.os.Build;
import android.os.ResultReceiver;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.viewpager2.widget.ViewPager2;

import cameraimpl.SessionErrorListener;
import cameraimpl.SurfaceClosedException;
import cameraimpl.DeferrableSurface;
import cameraimpl.SessionConfig;
import cameraimpl.MutableOptionsBundle;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.k_2;
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzb;

import corecompat.FontStyleExtractor;

import app.dispatch.m0_2;

import androidx.core.util.Preconditions;

import cameraprocessing.SurfaceProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

import app.watchers.p_2;
import app.watchers.z1_2;

import corecompat.ContentInfoImpl;

import corecompat.AccessibilityCommand;

import concurrentfutures.Resolver;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import imageloading.TypeReader;

import cameracore.SurfaceOutput;

/**
 * The kind field selects behaviour in onFailure, onSuccess, build, retryConfigure and toString, and
 * target holds whatever that kind casts to. Calling a method meant for another kind fails with
 * ClassCastException.
 */
public final class TaggedCallback
        implements z1_2, p_2, futures.FutureCallback, Resolver, FontStyleExtractor, ContentInfoImpl, AccessibilityCommand, androidx.activity.result.ActivityResultCallback,
        TypeReader, ModelLoaderFactory, imageloading.AssetFetcherFactory, Encoder {
    /**
     * A value that no switch names takes that switch's default branch; for example onFailure
     * treats every kind except 5 and 6 as a surface processor node failure, and build treats every
     * kind except 26 and 27 as a KeyedCache loader.
     */
    public int kind;
    /**
     * Can be null, as when the Quirks constructor finds no entry; methods that cast and
     * dereference it then throw NullPointerException.
     */
    public Object target;

    /**
     * Reads the billing response code from the returned intent, passes it with the intent extras
     * to the activity's result receiver when one is set, and finishes the activity whatever the
     * outcome.
     */
    @Override
    public final void onActivityResult(Object obj) {
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.target;
        ActivityResult activityResult = (ActivityResult) obj;
        proxyBillingActivityV2.getClass();
        Intent intent = activityResult.getData();
        int responseCode = zzb.zze(intent, "ProxyBillingActivityV2").a;
        ResultReceiver resultReceiver = proxyBillingActivityV2.f;
        if (resultReceiver != null) {
            // A null intent sends null extras rather than failing.
            resultReceiver.send(responseCode, intent == null ? null : intent.getExtras());
        }
        int resultCode = activityResult.getResultCode();
        // RESULT_OK is -1, so a result of -1 with response 0 logs nothing, while a cancelled
        // dialog (result 0) or any non-zero response code is logged before finishing.
        if (resultCode != -1 || responseCode != 0) {
            zzb.zzk("ProxyBillingActivityV2", String.format("External offer dialog finished with resultCode: %s and billing's responseCode: %s", Integer.valueOf(resultCode), Integer.valueOf(responseCode)));
        }
        proxyBillingActivityV2.finish();
    }

    /**
     * Valid when target holds a ContentInfo, as the ContentInfo constructor sets it; getSource,
     * getClip and getFlags delegate to the same object.
     */
    @Override
    public final ContentInfo getWrapped() {
        return (ContentInfo) this.target;
    }

    /**
     * Reads the value from the entry passed in, without kind or target; getWeight works the same
     * way.
     */
    @Override
    public final boolean isItalic(Object obj) {
        return ((corecompat.FontFileEntry) obj).italic;
    }

    /**
     * Stores the completer on the FutureChain in target; a second call finds it non-null and fails
     * with IllegalStateException, so each chain accepts one completer. The returned string names
     * the chain.
     */
    @Override
    public final Object attachCompleter(concurrentfutures.Completer result) {
        Preconditions.checkState(((camerafutures.FutureChain) this.target).completer == null, "The result can only set once!");
        ((camerafutures.FutureChain) this.target).completer = result;
        return "FutureChain[" + ((camerafutures.FutureChain) this.target) + "]";
    }

    @Override
    public final int getSource() {
        return ((ContentInfo) this.target).getSource();
    }

    @Override
    public final ClipData getClip() {
        return ((ContentInfo) this.target).getClip();
    }

    /**
     * The page index comes from the view argument, while the move is applied to the pager reached
     * through target.
     */
    @Override
    public final boolean perform(View view) {
        ViewPager2 pager = (ViewPager2) view;
        pager.PagerAccessibilityProvider host = (pager.PagerAccessibilityProvider) this.target;
        // Moves back one page. On the first page this gives -1. Returns true even when disabled
        // user input blocks the move.
        int currentItem = pager.getCurrentItem() - 1;
        ViewPager2 viewPager2 = host.viewPager;
        if (viewPager2.isUserInputEnabled()) {
            viewPager2.setCurrentItem(currentItem);
        }
        return true;
    }

    /**
     * Ignores kind and target; each call returns a new fetcher for the given asset path.
     */
    @Override
    public final k_2 buildFetcher(AssetManager assetManager, String path) {
        return new k_2(assetManager, path, 1);
    }

    /**
     * Needs target to be an InputStream whose reset can return to an earlier mark; the finally
     * block rewinds it even when getType throws, so the next reader sees the same bytes.
     */
    @Override
    public final ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser parser) throws IOException {
        InputStream inputStream = (InputStream) this.target;
        try {
            return parser.getType(inputStream);
        } finally {
            ((InputStream) this.target).reset();
        }
    }

    @Override
    public final int getWeight(Object obj) {
        return ((corecompat.FontFileEntry) obj).weight;
    }

    @Override
    public final int getFlags() {
        return ((ContentInfo) this.target).getFlags();
    }

    /**
     * Copies the stream to the file in chunks of at most 65536 bytes. Returns true only after end
     * of stream is reached and the file closes without error; an IOException from opening,
     * reading, writing or that close is caught, logged and gives false.
     */
    @Override
    public final boolean encode(Object obj, File file, Options options) {
        InputStream inputStream = (InputStream) obj;
        // Borrows a 65536-byte buffer from the pool. Every exit path hands it back through put.
        byte[] buffer = (byte[]) ((ArrayPool) this.target).get(65536, byte[].class);
        boolean success = false;
        FileOutputStream fileOutputStream = null;
        try {
            try {
                fileOutputStream = new FileOutputStream(file);
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read != -1) {
                        fileOutputStream.write(buffer, 0, read);
                    } else {
                        // Closing before setting success makes a failed close count as a failed
                        // encode; the later close on an already closed stream has no effect.
                        fileOutputStream.close();
                        success = true;
                        break;
                    }
                }
            } catch (IOException e) {
                // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is
                // enabled for the StreamEncoder tag.
                if (Log.isLoggable("StreamEncoder", 3)) {
                    Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
                }
            }
        } catch (Throwable t) {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException ignored) {
                }
            }
            ((ArrayPool) this.target).put(buffer);
            throw t;
        }
        if (fileOutputStream != null) {
            try {
                fileOutputStream.close();
            } catch (IOException ignored) {
            }
        }
        ((ArrayPool) this.target).put(buffer);
        return success;
    }

    @Override
    public final void onFailure(Throwable t) {
        // Kind 5 handles camera configuration failures: a closed surface is reported to its
        // session, cancellation is only logged, and other errors may move the camera into an error
        // state.
        switch (this.kind) {
            case 5:
                if (t instanceof SurfaceClosedException) {
                    camera2impl.Camera2CameraImpl camera = (camera2impl.Camera2CameraImpl) this.target;
                    DeferrableSurface surface = ((SurfaceClosedException) t).surface;
                    SessionConfig owner = null;
                    // Takes the first session config in iteration order whose surfaces contain the
                    // closed surface; if none matches, nothing is posted.
                    for (SessionConfig candidate : (Collection<SessionConfig>) camera.sessionConfigs.getAll()) {
                        if (candidate.getSurfaces().contains(surface)) {
                            owner = candidate;
                            break;
                        }
                    }
                    if (owner != null) {
                        java.util.concurrent.Executor executor = cameraexecutor.CameraXExecutors.mainThreadExecutor();
                        List list = owner.errorListeners;
                        // Only the first error listener is used, and an empty list posts nothing;
                        // the new Throwable gives debugLog the current stack.
                        if (!list.isEmpty()) {
                            SessionErrorListener first = (SessionErrorListener) list.get(0);
                            camera.debugLog("Posting surface closed", new Throwable());
                            executor.execute(new m0_2(8, first, owner));
                        }
                    }
                    return;
                }
                if (t instanceof CancellationException) {
                    ((camera2impl.Camera2CameraImpl) this.target).debugLog("Unable to configure camera cancelled", null);
                } else {
                    camera2impl.Camera2CameraImpl camera = (camera2impl.Camera2CameraImpl) this.target;
                    // The error is recorded only while state equals 4, by setting state 4 again
                    // with a CameraStateError carrying the failure; in any other state the state
                    // is left alone.
                    if (camera.state == 4) {
                        camera.setState(4, new cameracore.CameraStateError(4, t), true);
                    }
                    // Access failures go to the debug log and timeouts to the error log with the
                    // camera id; other exception types are not logged here.
                    if (t instanceof CameraAccessException) {
                        ((camera2impl.Camera2CameraImpl) this.target).debugLog("Unable to configure camera due to " + t.getMessage(), null);
                    } else if (t instanceof TimeoutException) {
                        cameracore.Logger.e("Camera2CameraImpl", "Unable to configure camera " + ((camera2impl.Camera2CameraImpl) this.target).cameraInfo.cameraId + ", timeout!");
                    }
                }
                return;
            case 6:
                cameracore.Logger.e("ProcessingCaptureSession", "open session failed ", t);
                Objects.requireNonNull(this.target);
                throw null;
            default:
                cameracore.Logger.w("SurfaceProcessorNode", "Downstream node failed to provide Surface.", t);
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // Kinds 5 and 6 both call retryConfigure, which acts only for kind 5, so a kind 6 success
        // does nothing further.
        switch (this.kind) {
            case 5: {
                Void result = (Void) obj;
                retryConfigure();
                return;
            }
            case 6: {
                Void result = (Void) obj;
                retryConfigure();
                return;
            }
            default:
                SurfaceOutput resource = (SurfaceOutput) obj;
                // Throws NullPointerException if the output is null, before the node is looked up.
                resource.getClass();
                cameraprocessing.RequestQueue node = (cameraprocessing.RequestQueue) ((SurfaceProvider) ((vc.c_2) this.target).b);
                // When node.g.get() returns true the output is closed at once and never given to
                // node.b; otherwise node.b receives two objects built from the node and the
                // output.
                if (node.g.get()) {
                    // close() may throw a checked exception that is passed on undeclared
                    try {
                        resource.close();
                    } catch (Throwable t) {
                        throw sneakyThrow(t);
                    }
                    return;
                } else {
                    node.b(new m0_2(24, node, resource), new androidx.activity.d_2(resource, 14));
                    return;
                }
        }
    }

    @Override
    public final ModelLoader build(MultiLoaderFactory factory) {
        // Kind 26 needs the (Object, int) constructor with an AssetManager, because the int
        // constructor stores an ArrayDeque for 26; kinds 27 and 29 match what the int constructor
        // builds.
        switch (this.kind) {
            case 26:
                // Passes this object, which implements AssetFetcherFactory, as the second
                // argument.
                return new imageloading.AssetUriLoader((AssetManager) this.target, this);
            case 27:
                return new imageloading.SourceLoader((imageloading.LoaderSource) this.target, 1);
            default:
                return new imageloading.CachedLoader((imageloading.KeyedCache) this.target);
        }
    }

    /**
     * Turns every signing signature of the provider's package into bytes and wraps them as one
     * certificate set, so the outer list has exactly one inner list. Example: two signatures give
     * singletonList([bytes1, bytes2]). NameNotFoundException from the signature lookup propagates.
     */
    public final androidx.core.provider.FontRequest buildFontRequest(ProviderInfo providerInfo, PackageManager packageManager) throws PackageManager.NameNotFoundException {
        String authority = providerInfo.authority;
        String packageName = providerInfo.packageName;
        Signature[] signatures = ((emojicompat.EmojiConfigHelper) this.target).getSigningSignatures(packageManager, packageName);
        ArrayList arrayList = new ArrayList();
        for (Signature signature : signatures) {
            arrayList.add(signature.toByteArray());
        }
        return new androidx.core.provider.FontRequest(authority, packageName, "emojicompat-emoji-font", Collections.singletonList(arrayList));
    }

    public final String toString() {
        switch (this.kind) {
            case 15:
                return "ContentInfoCompat{" + ((ContentInfo) this.target) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Rejects a null or empty list, then gathers the distinct b values of the products, skipping
     * play_pass_subs, and rejects the list if more than one remains. Example: [x, play_pass_subs,
     * x] gives {x} and passes; [x, y] gives two and throws; [play_pass_subs] alone gives an empty
     * set and passes. On success target is replaced by a value built from the whole list, skipped
     * entries included.
     */
    public final void setProducts(List list) {
        if (list == null || list.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        HashSet hashSet = new HashSet();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            q4.u_2 product = (q4.u_2) it.next();
            if (!"play_pass_subs".equals(product.b)) {
                hashSet.add(product.b);
            }
        }
        if (hashSet.size() > 1) {
            throw new IllegalArgumentException("All products should be of the same product type.");
        }
        this.target = zzai.zzj(list);
    }

    public final void retryConfigure() {
        switch (this.kind) {
            case 5:
                camera2impl.Camera2CameraImpl camera = (camera2impl.Camera2CameraImpl) this.target;
                // Only kind 5 acts, and only when captureSession.state is 2 and state is 4. Every other
                // state is left alone.
                if (camera.captureSession.state == 2 && camera.state == 4) {
                    ((camera2impl.Camera2CameraImpl) this.target).setState(5);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Creates the target the kind needs: 10 a fresh options bundle, 25 and any unlisted kind an
     * empty ArrayDeque, 27 a LoaderSource bound to this object and 29 an empty KeyedCache.
     */
    public TaggedCallback(int kind) {
        this.kind = kind;
        switch (kind) {
            case 10:
                // Kind 10 built from a fresh config follows the same rules as the MutableOptionsBundle
                // constructor.
                MutableOptionsBundle config = MutableOptionsBundle.create();
                this.target = config;
                cameraimpl.ConfigOption key = cameraimpl.TargetConfig.OPTION_TARGET_CLASS;
                Object obj = null;
                Object current = null;
                // An IllegalArgumentException from the lookup is handled as if the option were
                // unset.
                try {
                    current = config.retrieveOption(key);
                } catch (IllegalArgumentException ignored) {
                }
                Class cls = (Class) current;
                // The target class must be unset or already cameracore.UseCase. Any other class is rejected.
                if (cls == null || cls.equals(cameracore.UseCase.class)) {
                    ((MutableOptionsBundle) this.target).insertOption(cameraimpl.TargetConfig.OPTION_TARGET_CLASS, cameracore.UseCase.class);
                    MutableOptionsBundle options = (MutableOptionsBundle) this.target;
                    cameraimpl.ConfigOption key2 = cameraimpl.TargetConfig.OPTION_TARGET_NAME;
                    options.getClass();
                    try {
                        obj = options.retrieveOption(key2);
                    } catch (IllegalArgumentException ignored) {
                    }
                    // An existing name is kept; otherwise one is built from the UseCase canonical
                    // name, a hyphen and a random UUID, e.g. cameracore.UseCase- followed by 36
                    // characters.
                    if (obj == null) {
                        String canonicalName = cameracore.UseCase.class.getCanonicalName();
                        UUID randomUUID = UUID.randomUUID();
                        ((MutableOptionsBundle) this.target).insertOption(cameraimpl.TargetConfig.OPTION_TARGET_NAME, canonicalName + "-" + randomUUID);
                        return;
                    }
                    return;
                }
                // Reached when a class other than UseCase is already stored; since toString has no
                // case for kind 10, this prints as the default Object string.
                throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + cls);
            case 25:
                this.target = new ArrayDeque();
                return;
            case 27:
                this.target = new imageloading.LoaderSource(this, 19);
                return;
            case 29:
                this.target = new imageloading.KeyedCache();
                return;
            default:
                this.target = new ArrayDeque();
                return;
        }
    }

    /**
     * Kind 8 keeps the v.g_2 entry itself; every other kind stores field a of the v.a_2 entry, or
     * null when the registry returns none for it.
     */
    public TaggedCallback(cameraquirks.Quirks registry, int kind) {
        this.kind = kind;
        if (kind != 8) {
            v.a_2 entry = (v.a_2) registry.get(v.a_2.class);
            if (entry == null) {
                this.target = null;
            } else {
                this.target = entry.a;
            }
            return;
        }
        this.target = (v.g_2) registry.get(v.g_2.class);
    }

    /**
     * A null textView fails in checkNotNull with NullPointerException and the given message,
     * before any helper is made.
     */
    public TaggedCallback(TextView textView) {
        this.kind = 18;
        Preconditions.checkNotNull(textView, "textView cannot be null");
        this.target = new emojicompat.EmojiTextViewHelper(textView);
    }

    public TaggedCallback() {
        this.kind = 17;
        // API 28 and above use DefaultEmojiCompatConfigHelperApi28; older versions use DefaultEmojiCompatConfigHelper.
        this.target = Build.VERSION.SDK_INT >= 28 ? new androidx.emoji2.text.DefaultEmojiCompatConfigHelperApi28() : new androidx.emoji2.text.DefaultEmojiCompatConfigHelper();
    }

    public TaggedCallback(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.kind = 16;
        // API 25 and above use corecompat.InputContentInfoApi25Impl; older versions fall back to corecompat.InputContentInfoBaseImpl.
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new corecompat.InputContentInfoApi25Impl(contentUri, description, linkUri);
        } else {
            this.target = new corecompat.InputContentInfoBaseImpl(contentUri, description, linkUri, 15, 0);
        }
    }

    /**
     * A null argument throws NullPointerException before target is set.
     */
    public TaggedCallback(ContentInfo contentInfo) {
        this.kind = 15;
        if (contentInfo == null) {
            throw null;
        }
        this.target = (ContentInfo) contentInfo;
    }

    /**
     * Checks the bundle before changing it: an unset class or UseCase is accepted, and any other
     * stored class throws with the bundle unchanged. Then the class is written as UseCase and a
     * unique name added if none exists, changing the caller's bundle in place.
     */
    public TaggedCallback(MutableOptionsBundle config) {
        this.kind = 10;
        this.target = config;
        cameraimpl.ConfigOption key = cameraimpl.TargetConfig.OPTION_TARGET_CLASS;
        Object obj = null;
        Object current = null;
        try {
            current = config.retrieveOption(key);
        } catch (IllegalArgumentException ignored) {
        }
        Class cls = (Class) current;
        if (cls != null && !cls.equals(cameracore.UseCase.class)) {
            throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + cls);
        }
        ((MutableOptionsBundle) this.target).insertOption(cameraimpl.TargetConfig.OPTION_TARGET_CLASS, cameracore.UseCase.class);
        MutableOptionsBundle options = (MutableOptionsBundle) this.target;
        cameraimpl.ConfigOption key2 = cameraimpl.TargetConfig.OPTION_TARGET_NAME;
        options.getClass();
        try {
            obj = options.retrieveOption(key2);
        } catch (IllegalArgumentException ignored) {
        }
        if (obj == null) {
            String canonicalName = cameracore.UseCase.class.getCanonicalName();
            UUID randomUUID = UUID.randomUUID();
            ((MutableOptionsBundle) this.target).insertOption(cameraimpl.TargetConfig.OPTION_TARGET_NAME, canonicalName + "-" + randomUUID);
        }
    }

    /**
     * Stores the pair without checks; a mismatch surfaces only when a method later casts target.
     */
    public TaggedCallback(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    public TaggedCallback(Object obj) {
        this.kind = 22;
    }

    // Rethrows any throwable without requiring it to be declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is,
        // checked or not; callers write throw sneakyThrow(t) so Java sees the branch end.
        throw (T) thrown;
    }
}
