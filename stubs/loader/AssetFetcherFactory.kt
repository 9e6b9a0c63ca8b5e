// Stand-in for the image-loading library's asset fetcher factory interface (renamed).
package loader

import android.content.res.AssetManager
import com.bumptech.glide.load.data.k_2

interface AssetFetcherFactory {
    fun buildFetcher(manager: AssetManager, path: String): k_2
}
