// Analytics events of the guide and item-picker dialogs, sent through Transmitter.
package app.data.actions

import app.cache.Transmitter

object ItemActions {
    @JvmStatic
    fun openAbout() = Transmitter.send2("guide_step_intro")

    @JvmStatic
    fun scheduleSync() = Transmitter.send2("guide_step_second")

    @JvmStatic
    fun scheduleUpload() = Transmitter.send2("guide_step_last")
}
