/*
 * Holds one history entry: its math text, bookmark flag and timestamp string.
 */
package app.history

import kotlinx.serialization.Serializable

@Serializable(with = HistoryItemDataSerializer::class)
data class HistoryItemData(var mathTextData: MathTextData, var isBookmarked: Boolean, var dateTimeString: String)
