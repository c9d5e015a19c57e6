package app.background.io

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch as launchIn

/** App-wide coroutine scope on the main thread, for work that outlives a screen. */
object CoroutineLauncher : CoroutineScope by MainScope() {
    @JvmField
    val instance: CoroutineLauncher = this

    // Launch under the call form that callers without the coroutines import use.
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = launchIn(block = block)
}
