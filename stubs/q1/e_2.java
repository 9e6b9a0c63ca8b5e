// Stand-in for a renamed core-library input content info (API 25 and up): made from the content uri, description and link uri, which nothing reads back.
package q1;

import android.content.ClipDescription;
import android.net.Uri;

public final class e_2 {
    public e_2(Uri contentUri, ClipDescription description, Uri linkUri) {
    }
}
