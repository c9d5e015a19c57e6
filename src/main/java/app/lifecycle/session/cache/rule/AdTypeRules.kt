package app.lifecycle.session.cache.rule

/** Which ad types may take the best cached ad of their slot when their own unit has none ready (our reading: every typed one). */
object AdTypeRules {
    fun isCacheShareable(type: String): Boolean = type.isNotEmpty()
}
