/*
 * Runs queued tasks one after another on the thread that calls execute, with no threads of its
 * own. execute starts a drain only when the queue is empty and no drain is running. Otherwise the
 * task is only queued, and the running drain loop picks it up.
 */
package app.selection

import app.codec.Base64Decoder
import java.util.Queue
import java.util.concurrent.LinkedBlockingDeque

internal class SerialExecutor {
    private var tasks: Queue<Task>? = LinkedBlockingDeque()
    private var idle = true

    private fun drain() {
        idle = false

        var r: Task?
        while (true) {
            r = tasks?.poll()
            if (r == null) {
                break
            } else {
                // The Boolean returned by run is ignored.
                r.run()
            }
        }
        idle = true
    }

    fun clear() {
        tasks?.clear()
    }

    fun execute(command: Task) {
        // A task submitted from inside a running task finds idle false. It is queued and runs
        // after the current task returns, instead of starting a nested drain.
        if (tasks?.isEmpty() == true && idle) {
            tasks?.offer(command)
            drain()
        } else {
            tasks?.offer(command)
        }
    }


    companion object {
        @JvmField
        val constantText: String = Base64Decoder.decodeString(ByteArray(0), 165)
        fun create(): SerialExecutor {
            return SerialExecutor()
        }
    }
}
