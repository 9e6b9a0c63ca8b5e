// Stand-in for the Firebase components qualified key (not served here): made from a type and its qualifier annotation; no components container runs here to look one up.
package component

class TypeKey<T>(qualifier: Class<out Annotation>, type: Class<T>)
