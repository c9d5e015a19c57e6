package app.core.base.startup.init

/** Init task priorities; higher runs first, the log closes last. */
enum class InitPriority(private val level: Int) {
    DEFAULT(50),
    AD_INIT(10),
    LOG_CLOSE(-100);

    fun value(): Int = level
}
