// Stand-in for the remote-config settings (and their builder): the minimum fetch interval the app sets; no server is fetched from, so nothing reads it back.
package app.settings

class ConfigSettings() {
    var minimumFetchInterval = 0L

    /**
     * The builder is ignored, so the interval stays 0, while Firebase's settings constructor
     * copies the builder's values.
     */
    constructor(builder: ConfigSettings, kind: Int) : this()
}
