/*
 * Wraps a fixed SQL query as a SearchEffect; apply binds no arguments.
 */
package app.search

import androidx.sqlite.db.SupportSQLiteProgram

class SearchQueryEffect(@JvmField val query: String) : SearchEffect {
    override fun getQuery(): String = query

    override fun apply(action: SupportSQLiteProgram) {

    }
}
