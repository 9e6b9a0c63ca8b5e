// Stand-in for the core library's window-insets builders (package-private in the served library): each builds through the public WindowInsetsCompat.Builder, from given insets or from none.
package viewcompat

import androidx.core.view.WindowInsetsCompat

open class InsetsBuilder(insets: WindowInsetsCompat?) {
    private val builder = if (insets == null) WindowInsetsCompat.Builder() else WindowInsetsCompat.Builder(insets)

    fun build(): WindowInsetsCompat = builder.build()
}

/**
 * All three build alike here, unlike the library's API-level-specific builders.
 */
class InsetsBuilderApi30(insets: WindowInsetsCompat? = null) : InsetsBuilder(insets)

class InsetsBuilderApi29(insets: WindowInsetsCompat? = null) : InsetsBuilder(insets)

class InsetsBuilderLegacy(insets: WindowInsetsCompat? = null) : InsetsBuilder(insets)
