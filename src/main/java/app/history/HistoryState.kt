/*
 * One process-wide mutable slot; whichever screen assigns current last replaces what the others
 * stored.
 */
package app.history

/**
 * The math input in use, shared by the screens that edit it: the calculator and the graph screen
 * keep their input here, and a history entry picked in the history list is put here for them.
 */
object HistoryState {
    var current = MathTextData("")
}
