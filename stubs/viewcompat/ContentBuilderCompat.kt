// Stand-in for the core library's content-info builders (package-private in the served library): made for a clip and source; nothing builds a content info through them here.
package viewcompat

import android.content.ClipData

open class ContentBuilderCompat(clip: ClipData, source: Int)

class ContentBuilderApi31(clip: ClipData, source: Int) : ContentBuilderCompat(clip, source)
