// Stand-in for the image-loading library's loader factory interface (renamed).
package loader

interface ModelLoaderFactory {
    fun build(factory: MultiLoaderFactory): ModelLoader
}
