// Stand-in for the image-loading library's asset-uri loader (renamed): made from its assets and fetcher factory; nothing loads through it here.
package loader

import android.content.res.AssetManager

class AssetUriLoader(assets: AssetManager, factory: AssetFetcherFactory) : ModelLoader
