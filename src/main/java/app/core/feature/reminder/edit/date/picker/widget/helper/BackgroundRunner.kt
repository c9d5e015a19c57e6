// The reminder row's title, in two parts.
package app.core.feature.reminder.edit.date.picker.widget.helper

import android.reminder.main.R
import app.background.io.AppContextHolder

object BackgroundRunner {
    fun getPrefix(): String = AppContextHolder.getContext().getString(R.string.reminder_title_prefix)

    fun getSuffix(): String = AppContextHolder.getContext().getString(R.string.reminder_title_suffix)
}
