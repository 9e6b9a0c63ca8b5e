// Stand-in for the core library's content-info builders (package-private in the served library): each holds the public ContentInfoCompat.Builder for the clip and source.
package viewcompat

import android.content.ClipData
import androidx.core.view.ContentInfoCompat

open class ContentBuilderCompat(clip: ClipData, source: Int) {
    val builder = ContentInfoCompat.Builder(clip, source)
}

class ContentBuilderApi31(clip: ClipData, source: Int) : ContentBuilderCompat(clip, source)
