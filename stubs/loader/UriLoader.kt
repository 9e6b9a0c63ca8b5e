// Stand-in for the image-loading library's content-uri loader (renamed): holds its fetcher factory.
package loader

class UriLoader(val factory: UriFetcherFactory) : ModelLoader
