package app.core.framework.startup.api

/** An init task priority; higher runs first. */
class InitPriority(private val value: Int) {
    fun level(): Int = value

    companion object {
        val shared = InitPriority(0)
    }
}
