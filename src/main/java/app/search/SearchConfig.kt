package app.search

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * fileName and callback may be null; context is always required.
 */
class SearchConfig(val context: Context, val fileName: String?, val callback: SupportSQLiteOpenHelper.Callback?, val useNoBackupDirectory: Boolean)
