// Stand-in for the animation library's cached-file extensions (renamed).
package app.adapter2

enum class FileExtension(val extension: String) {
    JSON(".json"),
    ZIP(".zip")
}
