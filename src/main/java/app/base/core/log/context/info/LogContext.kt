package app.base.core.log.context.info

/** Where a log line is written from: the current thread's name. */
object LogContext {
    @JvmStatic fun describe(): String = Thread.currentThread().name
}
