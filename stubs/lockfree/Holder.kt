// Stand-in for the coroutines library's thread-context state holder type (renamed).
package lockfree

class Holder<T>
