// Stand-in for the image-loading library's pooled-object factory interface (renamed).
package pools

interface ObjectFactory {
    fun create(): Any
}
