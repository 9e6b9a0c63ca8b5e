// Stand-in for the core library's input content info (API 25 and up): made from the content uri, description and link uri, which nothing reads back.
package corecompat;

import android.content.ClipDescription;
import android.net.Uri;

public final class InputContentInfoApi25Impl {
    /**
     * Keeps nothing, unlike the library's, which wraps a platform InputContentInfo built from
     * these.
     */
    public InputContentInfoApi25Impl(Uri contentUri, ClipDescription description, Uri linkUri) {
    }
}
