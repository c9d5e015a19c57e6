package app.analytics.session

/** The install referrer of this install, which the start reports once the app config arrives; none is known until one is set. */
object ReferrerRepository {
    @Volatile
    private var value: String? = null

    @JvmStatic fun referrer(): String? = value
}
