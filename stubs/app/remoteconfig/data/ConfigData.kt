// Stand-in for the remote-config value container: holds a JSON object of default values.
package app.remoteconfig.data

import org.json.JSONObject

class ConfigData(val defaults: JSONObject) {
    class Builder {
        var defaults = JSONObject()
        fun build() = ConfigData(defaults)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
