package app.history

/**
 * Decoded by MathTextDataSerializer, where text is required.
 */
@pf.g_2
data class MathTextData(var text: String)
