// Stand-in for the Firebase components qualified key (not served here): a type under a qualifier annotation.
package component

data class TypeKey<T>(val qualifier: Class<out Annotation>, val type: Class<T>)
