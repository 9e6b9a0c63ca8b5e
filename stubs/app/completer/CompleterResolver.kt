// Stand-in for the concurrent-futures library's completer resolver interface (renamed): attaches a completer and returns a description of the operation.
package app.completer

interface CompleterResolver {
    fun attachCompleter(completer: Completer): Any
}
