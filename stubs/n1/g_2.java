// Stand-in for the core library's content-info interface (renamed): the wrapped platform info, its source, clip and flags.
package n1;

import android.content.ClipData;
import android.view.ContentInfo;

public interface g_2 {
    ContentInfo b();

    int e();

    ClipData f();

    int k();
}
