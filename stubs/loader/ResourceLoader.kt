// Stand-in for the image-loading library's resource loader (renamed): holds the resources and the uri loader it maps through.
package loader

import android.content.res.Resources

class ResourceLoader(val resources: Resources, val uriLoader: ModelLoader) : ModelLoader
