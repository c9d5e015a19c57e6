package app.config.cache

/** The ad switch's (app.sync2.BaseBindingFragment) log: untagged log lines. */
class AdData private constructor() {
    fun logger() = app.common.lib.core.diagnostics.logging.Logger

    companion object {
        val instance by lazy { AdData() }
    }
}
