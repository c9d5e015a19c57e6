// Analytics events of the guide and item-picker dialogs, sent through Transmitter; the picker's entry link opened.
package app.data.actions

import android.content.Intent
import android.net.Uri
import app.cache.Transmitter
import app.core.AppContextHolder

object ItemActions {
    @JvmStatic
    fun openAbout() = Transmitter.send2("guide_step_intro")

    @JvmStatic
    fun scheduleSync() = Transmitter.send2("guide_step_second")

    @JvmStatic
    fun scheduleUpload() = Transmitter.send2("guide_step_last")

    @JvmStatic
    fun scheduleBackup() = Transmitter.send2("item_picker_close")

    /** Opens the picked entry's link in the app that handles it. */
    @JvmStatic
    fun openUrl(url: String) {
        AppContextHolder.getContext().startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
