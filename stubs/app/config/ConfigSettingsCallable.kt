// Stand-in for the remote-config step that applies new settings on its executor.
package app.config

import app.remoteconfig.RemoteConfigClient
import app.settings.ConfigSettings
import java.util.concurrent.Callable

class ConfigSettingsCallable(
    private val kind: Int,
    private val client: RemoteConfigClient,
    private val settings: ConfigSettings
) : Callable<Unit> {
    override fun call() {
        client.minimumFetchInterval = settings.minimumFetchInterval
    }
}
