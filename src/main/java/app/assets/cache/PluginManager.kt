// The device's battery figures: its level in percent and the minutes left to a full charge.
package app.assets.cache

import android.content.Context
import android.os.BatteryManager
import app.core.AppContextHolder

object PluginManager {
    private fun battery() =
        AppContextHolder.getContext().getSystemService(Context.BATTERY_SERVICE) as BatteryManager

    fun getMinVersion(): Int = battery().getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)

    fun percent(): Int = getMinVersion()

    fun value(): Int = getMinVersion()

    fun getElapsedTimeText(): String = (battery().computeChargeTimeRemaining().coerceAtLeast(0L) / 60000L).toString()
}
