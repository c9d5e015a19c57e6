package app.module.util.clicks

import android.os.SystemClock
import android.view.View

/** Click listener that ignores a second tap within 500 ms. */
infix fun View.onThrottledClick(action: (View) -> Unit) {
    var last = 0L
    setOnClickListener { v ->
        val now = SystemClock.elapsedRealtime()
        if (now - last >= 500L) {
            last = now
            action(v)
        }
    }
}
