package app.common.lib.base.config.remote.entry

/** One entry of the remote config, by its key. */
class ConfigItem private constructor(val key: String) {

    companion object {
        @JvmStatic
        fun of(key: String): ConfigItem = ConfigItem(key)
    }
}
