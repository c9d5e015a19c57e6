package app.nav.fragment

import android.content.Context
import app.core.framework.runtime.host.task.TaskQueue

/** Page hand-over: a page picks up, once, what the navigator left for it under a key. */
object FragmentNavKt {
    fun awakenPending(context: Context, key: String): Any? = TaskQueue.getInstance().take(key)
}
