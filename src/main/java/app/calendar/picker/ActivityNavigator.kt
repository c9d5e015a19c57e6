package app.calendar.picker

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.math.roundToInt

/**
 * The progress loading page's driver: while the page is started it counts [progress] up to [total], one step each
 * STEP_MS, and tells its listeners the percent; fade() stops it and closes the page's activity with a fade.
 */
class ActivityNavigator(private val context: Context) : DefaultLifecycleObserver {
    var progress = 0.0
        private set
    val total = 100.0
    private val listeners = ArrayList<(Int) -> Unit>()
    private val handler = Handler(Looper.getMainLooper())
    private val step = object : Runnable {
        override fun run() {
            if (progress >= total) return
            progress++
            listeners.forEach { it((progress / total * 100).roundToInt()) }
            handler.postDelayed(this, STEP_MS)
        }
    }

    fun addProgressListener(listener: (Int) -> Unit) {
        listeners += listener
    }

    override fun onStart(owner: LifecycleOwner) {
        handler.postDelayed(step, STEP_MS)
    }

    override fun onStop(owner: LifecycleOwner) {
        handler.removeCallbacks(step)
    }

    fun fade() {
        handler.removeCallbacks(step)
        (context as? Activity)?.apply {
            finish()
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }

    // Nothing in the first commit says what a row opens: the pick is logged.
    fun openItem(score: Int) {
        Log.i("ActivityNavigator", "openItem $score")
    }

    companion object {
        const val STEP_MS = 100L
    }
}
