/*
 * Lazily creates one preferences DataStore and returns that same instance on every later read.
 * getValue checks the volatile cachedStore without locking. Only on a miss does it take lock,
 * check again, run migrations with the application context and build the store, whose file comes
 * from a type 0 DispatchedFunction.
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope

class CachedDataStoreDelegate(val name: String, val corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?, val migrations: (Context) -> List<DataMigration<Preferences>>, val schedulerScope: CoroutineScope ) {
    @Volatile
    var cachedStore: DataStore<Preferences>? = null
    val lock = Any()

    fun getValue(thisRef: Any, property: KProperty<*>): DataStore<Preferences> {
        return cachedStore ?: synchronized(lock) {
            // The second check inside the lock stops two racing first reads from creating two
            // stores over one file.
            if (cachedStore == null) {
                val context = (thisRef as Context).applicationContext
                val migrationList = migrations.invoke(context)

                val produceFile = DispatchedFunction(0, context, this)

                cachedStore = PreferenceDataStoreFactory.create(
                    corruptionHandler,
                    migrationList,
                    schedulerScope
                ) { produceFile() as File }
            }
            cachedStore!!
        }
    }
}
