// Stand-in for the Kotlin two-argument function type as the renamed merged callback implements it.
package functions

interface TwoArgCallback : (Any?, Any?) -> Any?
