/*
 * Runs a click action only when enough time has passed since the last click that was accepted, and
 * drops the clicks in between.
 */
package app.ui.view

import android.view.View
import java.util.concurrent.TimeUnit

class DebouncedClickListener(
    private val debounceInterval: Long = 500, // Default 500ms
    private val timeUnit: TimeUnit = TimeUnit.MILLISECONDS,
    private var clickAction: (View) -> Unit
) : View.OnClickListener {

    private var lastClickTime: Long = 0L

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // lastClickTime starts at 0, so the first click always passes. The check is strict, so a
        // click exactly one interval later is dropped.
        if (currentTime - lastClickTime > timeUnit.toMillis(debounceInterval)) {
            lastClickTime = currentTime
            clickAction(v)
        }
    }
}
