package app.search

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback as y_2

/**
 * fileName and options may be null; context is always required.
 */
class SearchConfig(val context: Context, val fileName: String?, val options: y_2?, val Bluetooth: Boolean)
