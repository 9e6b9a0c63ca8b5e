// Stand-in for the image-loading library's asset-uri loader (renamed): holds its assets and fetcher factory.
package loader

import android.content.res.AssetManager

class AssetUriLoader(val assets: AssetManager, val factory: AssetFetcherFactory) : ModelLoader
