package app.cleanup.feature.util

import android.os.Handler
import android.os.Looper
import app.cleanup.ui.SetupFragment

/** Counts the setup page's seconds down, one a second, telling each one left; at zero it runs the clean step. */
class AutoCleanCountdown(private val page: SetupFragment) {
    private val handler = Handler(Looper.getMainLooper())

    fun start(onTick: (Int) -> Unit, onDone: () -> Unit) {
        cancel()
        tick(page.countdownSeconds, onTick, onDone)
    }

    private fun tick(seconds: Int, onTick: (Int) -> Unit, onDone: () -> Unit) {
        onTick(seconds)
        if (seconds <= 0) onDone() else handler.postDelayed({ tick(seconds - 1, onTick, onDone) }, 1000L)
    }

    fun cancel() = handler.removeCallbacksAndMessages(null)
}
