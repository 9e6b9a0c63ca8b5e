// Stand-in for the remote-config step that applies new settings on its executor: no server is fetched from, so a fetch interval changes nothing.
package app.config

import app.remoteconfig.RemoteConfigClient
import app.settings.ConfigSettings
import java.util.concurrent.Callable

class ConfigSettingsCallable(kind: Int, client: RemoteConfigClient, settings: ConfigSettings) : Callable<Unit> {
    override fun call() {}
}
