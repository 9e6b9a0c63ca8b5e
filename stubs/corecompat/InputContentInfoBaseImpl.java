// Stand-in for the core library's input content info (below API 25): made from the content uri, description and link uri, which nothing reads back.
package corecompat;

import android.content.ClipDescription;
import android.net.Uri;

public final class InputContentInfoBaseImpl {
    /**
     * Keeps nothing, unlike the library's, which stores the uris and description for its getters.
     */
    public InputContentInfoBaseImpl(Uri contentUri, ClipDescription description, Uri linkUri, int kind, int unused) {
    }
}
