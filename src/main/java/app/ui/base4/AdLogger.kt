// Drives the animation page's run: started (clearViews), it counts from 0 to 100 percent, one step each STEP_MS, and
// then finishes; it pauses while its lifecycle is paused and goes on when resumed; restart() stops it and resets it.
package app.ui.base4

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class AdLogger(private val context: Context) : DefaultLifecycleObserver {
    private val handler = Handler(Looper.getMainLooper())
    private var onStart: () -> Unit = {}
    private var onProgress: (Int) -> Unit = {}
    private var onFinish: () -> Unit = {}
    private var onPause: () -> Unit = {}
    private var onReset: () -> Unit = {}
    private var percent = 0
    private var running = false
    private var paused = false

    private val tick = object : Runnable {
        override fun run() {
            percent++
            onProgress(percent)
            if (percent >= 100) {
                running = false
                onFinish()
            } else {
                handler.postDelayed(this, STEP_MS)
            }
        }
    }

    fun setCallbacks(onStart: () -> Unit, onProgress: (Int) -> Unit, onFinish: () -> Unit, onPause: () -> Unit, onReset: () -> Unit) {
        this.onStart = onStart
        this.onProgress = onProgress
        this.onFinish = onFinish
        this.onPause = onPause
        this.onReset = onReset
    }

    /** Starts the run from 0 percent. */
    fun clearViews() {
        handler.removeCallbacks(tick)
        percent = 0
        running = true
        paused = false
        onStart()
        handler.postDelayed(tick, STEP_MS)
    }

    /** Stops the run and resets it. */
    fun restart() {
        handler.removeCallbacks(tick)
        percent = 0
        running = false
        paused = false
        onReset()
    }

    override fun onPause(owner: LifecycleOwner) {
        if (!running) return
        handler.removeCallbacks(tick)
        paused = true
        onPause()
    }

    override fun onResume(owner: LifecycleOwner) {
        if (!running || !paused) return
        paused = false
        handler.postDelayed(tick, STEP_MS)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        handler.removeCallbacks(tick)
    }

    companion object {
        const val STEP_MS = 50L
    }
}
