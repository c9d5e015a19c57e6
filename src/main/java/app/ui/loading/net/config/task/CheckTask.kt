package app.ui.loading.net.config.task

import app.codec.Base64Decoder
import app.info.state.TimeSource
import app.ui.loading.net.config.data.model.AdData
import app.net.config.TaskRegistry
import com.x.t.NativeStrings

class CheckTask : TimeSource() {

    override fun isEnabled(): Boolean {
        return TaskRegistry.getInstance().isDebugMode() && !TaskRegistry.getInstance().getItems().isEmpty()
    }

    override fun getLastSyncTime(index: Int): Long {
        return TaskRegistry.getInstance().getTimeoutMillis()
    }

    override fun getTag(): String {
        return NativeStrings.decode(byteArrayOf(), 185)
    }

    override suspend fun checkReady(): Boolean {
        val adData: AdData? = TaskRegistry.getInstance().findHighestPriority()
        if (adData != null) {
            TaskRegistry.getInstance()
                .getStatus().postValue(adData.getInfo().getType())
        }
        return true
    }

    companion object {
        @JvmField
        val TAG3: String = Base64Decoder.decode(byteArrayOf(), 253)
    }
}
