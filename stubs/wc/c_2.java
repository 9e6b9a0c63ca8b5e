// Stand-in for a renamed core-library input content info (below API 25): made from the content uri, description and link uri, which nothing reads back.
package wc;

import android.content.ClipDescription;
import android.net.Uri;

public final class c_2 {
    public c_2(Uri contentUri, ClipDescription description, Uri linkUri, int kind, int unused) {
    }
}
