// Stand-in for the image-loading library's content-uri fetcher factory interface (renamed).
package loader

import android.net.Uri
import com.bumptech.glide.load.data.e_2

interface UriFetcherFactory {
    fun buildFetcher(uri: Uri): e_2
}
