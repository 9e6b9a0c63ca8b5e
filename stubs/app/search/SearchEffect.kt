// Stand-in for androidx.sqlite's query interface as the renamed library code declares it: the SQL text and a step that binds its arguments.
package app.search

import androidx.sqlite.db.SupportSQLiteProgram

interface SearchEffect {
    fun getQuery(): String
    fun apply(action: SupportSQLiteProgram)
}
