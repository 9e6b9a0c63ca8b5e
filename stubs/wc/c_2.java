// Stand-in for a renamed core-library input content info (below API 25): the content uri, description and link uri it holds.
package wc;

import android.content.ClipDescription;
import android.net.Uri;

public final class c_2 {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;
    public final int kind;

    public c_2(Uri contentUri, ClipDescription description, Uri linkUri, int kind, int unused) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
        this.kind = kind;
    }
}
