package app.background.io

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/** App-wide coroutine scope on the main thread, for work that outlives a screen. */
object CoroutineLauncher : CoroutineScope by MainScope() {
    @JvmField
    val instance: CoroutineLauncher = this
}
