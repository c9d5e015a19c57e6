package app.flags.sync

import app.binding.logging.Logger
import app.cache.kv.CacheManager
import app.codec.Base64Decoder
import app.core.AppContextHolder
import app.events.upload.EventUploader
import app.report.environment.RootDetector
import app.report.environment.ShellExecutor
import app.sync.repository.DataSyncManager
import com.x.t.NativeStrings

object FlagSync {

    @JvmField
    val configKey: String = Base64Decoder.decodeString(byteArrayOf(), 250)

    suspend fun reportEnabledFlags(): Boolean {
        // Becomes true once at least one flag is enabled; failures after that point still report true
        var found = false
        return try {
            val counter = DataSyncManager.getInstance().config?.sfCounter
            if (counter.isNullOrEmpty()) return false
            val numbers = counter.split(",")
            val results = HashMap<Int, Boolean>()
            val buffer = StringBuilder()
            for (item in numbers) {
                val typeId = item.toIntOrNull() ?: 0
                val enabled = isFeatureEnabled(typeId)
                results[typeId] = enabled
                if (enabled) {
                    buffer.append("$typeId,")
                }
            }
            val payload = buffer.toString()
            if (payload.isEmpty()) return false
            found = true
            Logger.dump(Base64Decoder.decodeString(byteArrayOf(), 188) + buffer)
            if (CacheManager.getBoolean(NativeStrings.decodeString(byteArrayOf(), 150), false)) return true
            EventUploader.sendBatch(
                Base64Decoder.decodeString(byteArrayOf(), 123),
                mapOf(NativeStrings.decodeString(byteArrayOf(), 24) to payload)
            )
            try {
                CacheManager.putBoolean(NativeStrings.decodeString(byteArrayOf(), 235), true)
            } catch (error: Exception) {
                error.printStackTrace()
            }
            true
        } catch (error: Exception) {
            error.printStackTrace()
            found
        }
    }

    private fun isFeatureEnabled(typeId: Int): Boolean {
        return when (typeId) {
            1 -> RootDetector.isDeveloperOptionsEnabled(AppContextHolder.getContext())
            2 -> RootDetector.isTestBuild()
            3 -> RootDetector.hasQemuProperty() || RootDetector.hasEmulatorProperty()
            4 -> RootDetector.hasSuPaths()
            5 -> ShellExecutor.hasSuCommand()
            else -> false
        }
    }
}
