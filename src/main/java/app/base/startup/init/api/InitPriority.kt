package app.base.startup.init.api

/** Init task priorities of the startup API; higher runs first. */
enum class InitPriority(private val level: Int) {
    NORMAL(100);

    fun value(): Int = level
}
