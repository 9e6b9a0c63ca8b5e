// Stand-in for the remote-config start-up step run on its executor: nothing to load from disk.
package app.config

import app.remoteconfig.RemoteConfigClient
import java.util.concurrent.Callable

class ConfigCallable(private val client: RemoteConfigClient, kind: Int) : Callable<RemoteConfigClient> {
    override fun call() = client
}
