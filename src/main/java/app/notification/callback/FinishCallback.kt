// Told when an asynchronous load has finished.
package app.notification.callback

fun interface FinishCallback {
    fun onFinish()
}
