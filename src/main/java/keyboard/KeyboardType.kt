/*
 * Order matters: KeyboardInputListener maps code -10 - n to the constant at index n.
 */
package keyboard

/** The on-screen keyboards, the first one shown when a screen opens. */
enum class KeyboardType {
    MainKeyboard, LettersKeyboard, FunctionsKeyboard, AnalysisKeyboard, LogicKeyboard
}
