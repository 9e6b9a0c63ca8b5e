// Stand-in for the remote-config client of the analytics/config service, which can't be reached
// here: it keeps the defaults it is given, and a fetch finds no server, so the defaults stay active.
package app.remoteconfig

import android.content.Context
import app.remoteconfig.data.ConfigData
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class RemoteConfigClient private constructor(val context: Context) {
    val executor: Executor = Executors.newSingleThreadExecutor()
    val defaultsCache = ConfigCache()

    /** The active values: the stored defaults, as key to text. */
    fun getAll(): Map<String, String> {
        val defaults = defaultsCache.configData?.defaults ?: return emptyMap()
        return defaults.keys().asSequence().associateWith { defaults.getString(it) }
    }

    /** No server answers: nothing new is activated, so the task succeeds with false. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.call(executor) { false }

    inner class ConfigCache {
        @Volatile
        var configData: ConfigData? = null

        /**
         * Keeps the data in memory only, so it is lost on restart, while Firebase Remote Config's
         * cache client also writes it to a file before updating its cache.
         */
        fun put(data: ConfigData): Task<ConfigData> = Tasks.call(executor) {
            configData = data
            data
        }
    }

    companion object {
        @Volatile
        private var instance: RemoteConfigClient? = null

        /** Called once by the application before any screen asks for the client. */
        @JvmStatic
        fun initialize(context: Context) {
            instance = RemoteConfigClient(context.applicationContext)
        }

        @JvmStatic
        fun getInstance(): RemoteConfigClient = instance ?: error("RemoteConfigClient is not initialized")
    }
}
