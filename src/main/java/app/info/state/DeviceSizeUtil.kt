// The delayed-task scheduler under the name the widget and cache code call it by: hands on to DelayedTaskWorker.
package app.info.state

object DeviceSizeUtil {
    @JvmStatic
    fun schedule(task: Class<*>, delayMs: Long) = DelayedTaskWorker.schedule(task, delayMs)
}
