package app.history

/**
 * All three properties are mutable and must be present when decoded.
 */
@pf.g_2
data class HistoryItemData(var mathTextData: MathTextData, var isBookmarked: Boolean, var dateTimeString: String)
