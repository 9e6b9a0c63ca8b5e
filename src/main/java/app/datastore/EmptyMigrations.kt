/*
 * A function object usable wherever a Context-to-list function is expected; the context is
 * ignored.
 */
package app.datastore

import android.content.Context

/**
 * Supplies no migrations, returning an empty list for any context.
 */
class EmptyMigrations : (Context) -> List<Nothing> {

    override fun invoke(context: Context): List<Nothing> {
        return emptyList()
    }
}
