// Stand-in for the concurrent-futures library's completer (renamed) that a capture session is finished through.
package app.completer;

public interface Completer {
}
