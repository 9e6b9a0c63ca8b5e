// Stand-in for the remote-config settings (and their builder): the minimum fetch interval.
package app.settings

class ConfigSettings() {
    var minimumFetchInterval = 0L

    constructor(builder: ConfigSettings, kind: Int) : this() {
        minimumFetchInterval = builder.minimumFetchInterval
    }
}
