package app.coroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object CoroutineLauncher {
    @JvmField
    val instance: CoroutineLauncher = this

    // Runs block on the main dispatcher; any throwable is printed and passed to onError.
    fun <T> launch(block: suspend () -> T, onError: (Throwable) -> Unit): Job =
        GlobalScope.launch(Dispatchers.Main) {
            try {
                block()
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                onError(throwable)
            }
        }

    // Runs block on the main dispatcher; any throwable is only printed.
    fun <T> launch(block: suspend () -> T): Job =
        GlobalScope.launch(Dispatchers.Main) {
            try {
                block()
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }
        }

}
