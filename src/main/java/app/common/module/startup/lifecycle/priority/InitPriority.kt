package app.common.module.startup.lifecycle.priority

/** The default init task priority. */
object InitPriority {
    fun getValue(): Int = 0
}
