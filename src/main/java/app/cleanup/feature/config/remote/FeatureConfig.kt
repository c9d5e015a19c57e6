package app.cleanup.feature.config.remote

/** The clean page's display switches: whether its result names the cleaned size and the details. Both on unless a config sets them. */
class FeatureConfig(val isSizeShown: Boolean = true, val isDetailShown: Boolean = true) {
    companion object {
        @JvmStatic
        var current = FeatureConfig()
    }
}
