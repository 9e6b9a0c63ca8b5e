/*
 * Wraps one math text string, serialized by MathTextDataSerializer.
 */
package app.history

import kotlinx.serialization.Serializable

@Serializable(with = MathTextDataSerializer::class)
data class MathTextData(var text: String)
