/*
 * Wraps a progress bar as an int callback that sets its progress.
 */
package app.cleanup.ui

import android.widget.ProgressBar

class ProgressSetter(private val progressBar: ProgressBar) : (Int) -> Unit {
    override operator fun invoke(level: Int) = progressBar.setProgress(level)
}
