// Stand-in for the animation library's network-cache context provider (renamed): the context whose cache folder is used.
package cache

import android.content.Context

interface CacheContext {
    val context: Context
}
