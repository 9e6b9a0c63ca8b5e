// Stand-in for the core library's content-info implementation interface: the wrapped platform info, its source, clip and flags.
package corecompat;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoImpl {
    ContentInfo getWrapped();

    int getSource();

    ClipData getClip();

    int getFlags();
}
