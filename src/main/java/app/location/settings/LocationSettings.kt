// The location mode setting (key location_mode in the settings preferences): 2 waits up to two seconds
// for the system's location sources; any other value locates once.
package app.location.settings

import android.content.Context
import app.core.AppContextHolder
import app.sync.repository.DataSyncManager

object LocationSettings {
    const val KEY_MODE = "location_mode"

    fun currentMode(): Int = AppContextHolder.getContext()
        .getSharedPreferences(DataSyncManager.SETTINGS, Context.MODE_PRIVATE).getInt(KEY_MODE, 0)
}
