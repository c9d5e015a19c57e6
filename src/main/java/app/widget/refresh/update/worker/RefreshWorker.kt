/*
 * Gives TimeSource a delay that lands on the next whole minute and a readiness check that redraws
 * every placed widget.
 */
package app.widget.refresh.update.worker

import app.codec.Base64Decoder
import app.lib.format.builder.LogFormatter
import app.settings.TextStore
import app.main.background.log.ext.info
import app.info.state.TimeSource
import app.widget.refresh.update.WidgetUpdater
import com.x.t.NativeStrings
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RefreshWorker : TimeSource() {

    companion object WorkerCompanion {
        @JvmField
        val tagName: String = Base64Decoder.decode(byteArrayOf(), 237)
    }

    override fun getTag(): String =
        NativeStrings.decode(byteArrayOf(), 230)

    // 距下一整分钟的毫秒数
    override fun getLastSyncTime(offset: Int): Long {
        // Seconds are clamped to 0..59; at second 45 the delay is 15 s, returned as 15000 ms, and
        // at second 0 it is a full 60000 ms.
        val now = Calendar.getInstance().get(Calendar.SECOND).coerceIn(0, 59)
        val interval = (60 - now)
        val logTag = NativeStrings.decode(byteArrayOf(), 163)
        val builder = StringBuilder()
        LogFormatter.appendInt(byteArrayOf(), 91, builder, now)
        TextStore.instance.info(
            logTag,
            LogFormatter.appendIntToString(byteArrayOf(), 241, builder, interval)
        )
        return (interval * 1000).toLong()
    }

    override suspend fun checkReady(): Boolean {
        TextStore.instance.info(
            Base64Decoder.decode(byteArrayOf(), 223),
            NativeStrings.decode(byteArrayOf(), 192)
        )
        // Suspends until WidgetUpdater.update finishes on the main dispatcher; its Boolean result
        // is discarded, so readiness is reported true every time.
        withContext(Dispatchers.Main) {
            WidgetUpdater.update()
        }
        return true
    }

}
