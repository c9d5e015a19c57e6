package app.session.sync

import app.codec.Base64Decoder
import app.coroutine.CoroutineLauncher
import app.databinding.post.SectionBase
import app.log.AppLogger
import app.log.core.TextPair
import app.media.model.ResultCallback
import app.media.model.TaggedValue
import app.prefs.AdData
import app.content.loader.FontScaleConfig
import app.settings.TextStore
import app.text.BuilderDecoder
import com.x.t.NativeStrings
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

class SessionCache private constructor() {

    var currentItem: SectionBase? = null
        private set
    var cachedItems: List<TextPair>? = null
        private set
    private val fetching = AtomicBoolean(false)

    val currentSecond: String?
        get() = currentItem?.info?.second

    val hasCurrentItem: Boolean
        get() = currentItem != null

    val currentLabel: String
        get() = currentItem?.cellId ?: ""

    fun reset() {
        AppLogger.log(TextStore.instance,
            NativeStrings.decodeString(byteArrayOf(), 182),
            NativeStrings.decodeString(byteArrayOf(), 252))
        currentItem = null
    }

    fun refreshAsync(callback: ResultCallback<Boolean>? = null) {
        if (!FontScaleConfig.getInstance().isEnabled) {
            AppLogger.log(TextStore.instance,
                NativeStrings.decodeString(byteArrayOf(), 176),
                Base64Decoder.decode(byteArrayOf(), 233))
            return
        }
        if (fetching.get()) {
            AppLogger.log(TextStore.instance,
                Base64Decoder.decode(byteArrayOf(), 63),
                Base64Decoder.decode(byteArrayOf(), 242))
            return
        }
        CoroutineLauncher.launch {
            val result = refresh()
            callback?.accept(result)
        }
    }

    private suspend fun refresh(): Boolean {
        val tag = TextStore.instance
        AppLogger.log(tag,
            NativeStrings.decodeString(byteArrayOf(), 96),
            Base64Decoder.decode(byteArrayOf(), 217))
        fetching.set(true)
        var success = false
        val currentKey = AdError2.adInitListener.current().currentKey()
        val elapsed = Date().time - lastFetchTime()
        val config = FontScaleConfig.getInstance()
        val interval = config.intervalMillis
        // The session for the same key is still fresh, so no fetch is needed
        if (currentKey == currentLabel && elapsed < interval) {
            val builder = StringBuilder()
                .append(Base64Decoder.decode(byteArrayOf(), 224)).append(elapsed)
                .append(NativeStrings.decodeString(byteArrayOf(), 111)).append(interval)
            AppLogger.log(tag,
                Base64Decoder.decode(byteArrayOf(), 221),
                BuilderDecoder.appendDecoded(byteArrayOf(-109, -50), 55, builder))
        } else {
            val items = fetchList(0, currentKey)
            if (items == null || items.isEmpty()) {
                AppLogger.indent(tag, Base64Decoder.decode(byteArrayOf(), 30),
                    Base64Decoder.decode(byteArrayOf(), 45))
            } else {
                val item = items[0]
                val session = fetchSession(item)
                if (session == null) {
                    AppLogger.indent(tag,
                        NativeStrings.decodeString(byteArrayOf(), 170),
                        Base64Decoder.decode(byteArrayOf(), 40))
                } else {
                    currentItem = session
                    saveFetchTime(Date().time)
                    success = true
                }
            }
        }
        fetching.set(false)
        AppLogger.log(tag,
            Base64Decoder.decode(byteArrayOf(), 160),
            NativeStrings.decodeString(byteArrayOf(), 151) + success)
        return success
    }

    private suspend fun fetchList(type: Int, currentKey: String): List<TextPair>? {
        val cached = if (currentKey == currentLabel) cachedItems else null
        if (cached != null) {
            return cached
        }
        val adManager = AdError2.adInitListener.current()
        val fetched = (adManager.loadList(type) as TaggedValue).payload as List<TextPair>?
        if (fetched != null && fetched.isNotEmpty()) {
            cachedItems = fetched
        }
        return fetched
    }

    private suspend fun fetchSession(item: TextPair): SectionBase? {
        val adManager = AdError2.adInitListener.current()
        return (adManager.fetchRemote("", item, 1) as TaggedValue).payload as SectionBase?
    }

    private fun lastFetchTime(): Long =
        AdData.getLong2(NativeStrings.decodeString(byteArrayOf(), 238), 0L)

    private fun saveFetchTime(time: Long) {
        AdData.putLong(NativeStrings.decodeString(byteArrayOf(), 164), time)
    }

    companion object {
        @JvmStatic
        val instance: SessionCache by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            SessionCache()
        }

        @JvmField
        val initTag: String = Base64Decoder.decode(byteArrayOf(), 150)
        private val prefKey: String = NativeStrings.decodeString(byteArrayOf(), 253)
    }
}
