// Stand-in for the image-loading library's loader registry (renamed): builds a loader from one type to another.
package loader

interface MultiLoaderFactory {
    fun build(model: Class<*>, data: Class<*>): ModelLoader
}
