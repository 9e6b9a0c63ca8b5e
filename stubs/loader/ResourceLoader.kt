// Stand-in for the image-loading library's resource loader (renamed): made from the resources and the uri loader it maps through; nothing loads through it here.
package loader

import android.content.res.Resources

class ResourceLoader(resources: Resources, uriLoader: ModelLoader) : ModelLoader
