// Stand-in for the image-loading library's content-uri loader (renamed): made from its fetcher factory; nothing loads through it here.
package loader

class UriLoader(factory: UriFetcherFactory) : ModelLoader
