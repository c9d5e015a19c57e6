/*
 * Implements a TimeSource check that reads everything from TaskRegistry.instance. It is enabled
 * only in debug mode and only when the registry has items. It gives the registry timeout for every
 * index. When checked, it posts the type of the highest-priority entry to the registry status.
 */
package app.ui.loading.net.config.task

import app.codec.Base64Decoder
import app.info.state.TimeSource
import app.net.config.card.ServiceSessionHolder.ScopedSetting as AdData
import app.net.config.TaskRegistry
import com.x.t.NativeStrings

class CheckTask : TimeSource() {

    override fun isEnabled(): Boolean {
        return TaskRegistry.instance.isDebugMode() && !TaskRegistry.instance.getItems().isEmpty()
    }

    override fun getLastSyncTime(index: Int): Long {
        // The index is ignored, so every index gets the same value.
        return TaskRegistry.instance.getTimeoutMillis()
    }

    override fun getTag(): String {
        return NativeStrings.decode(byteArrayOf(), 185)
    }

    override suspend fun checkReady(): Boolean {
        val adData: AdData? = TaskRegistry.instance.findHighestPriority()
        // Nothing is posted when the registry has no entry, but the check still reports ready.
        if (adData != null) {
            TaskRegistry.instance
                .status.postValue(adData.getInfo().type)
        }
        return true
    }

    companion object {
        @JvmField
        val TAG3: String = Base64Decoder.decode(byteArrayOf(), 253)
    }
}
