/*
 * Loads one page of Baidu CPU content-feed results through NativeCPUManager on the IO dispatcher
 * and returns it as a TaggedValue<SectionBase>. loadDefault and loadPage check, in order, the
 * current FontScaleConfig item, its app code and a non-empty app id, and return a message-only
 * TaggedValue at the first one that is missing. When all three are present they call requestAd
 * with their own slot pair, list scene and keywords. requestAd builds the request, then suspends
 * until the CpuFeedAdapter listener passes a result to a binding, which resumes the caller.
 */
package app.ad.cpu

import app.ads.nativeui.LifecycleDispatcher
import app.background.io.AppContext
import app.codec.Base64Decoder
import app.content.loader.FontScaleConfig
import app.databinding.post.CpuFeedAdapter
import app.databinding.post.SectionBase
import app.log.core.TextPair
import app.autosize.AdLogger.ResultCallback
import app.autosize.AdLogger.TaggedValue
import app.prefs.StorageFacade
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.NativeCPUManager
import com.x.t.NativeStrings
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StringDecoder {

    suspend fun loadDefault(): TaggedValue<SectionBase> = withContext(Dispatchers.IO) {
        val config = FontScaleConfig.getInstance()
        val item = config.getCurrentItem()
            ?: return@withContext TaggedValue.create(message = Base64Decoder.decodeString(byteArrayOf(), 78))

        val app = item.getAppCode()
            ?: return@withContext TaggedValue.create(message = NativeStrings.decodeString(byteArrayOf(), 70))

        val appId = app.getAppId()
        if (appId.isNullOrEmpty()) {
            return@withContext TaggedValue.create(message = Base64Decoder.decodeString(byteArrayOf(), 109))
        }

        // Always asks for page 1 with the DeviceSizeUtil slot pair, list scene 19 and no keywords.
        requestAd(1, appId, DeviceSizeUtil, 19, null)
    }

    companion object {
        @JvmField
        val TEXT = Base64Decoder.decodeString(byteArrayOf(), 87)

        /**
         * Slot pair used by loadPage; its second element is parsed as the number passed to loadAd.
         */
        private val filterWords = TextPair(
            NativeStrings.decodeString(byteArrayOf(), 7),
            NativeStrings.decodeString(byteArrayOf(), 48)
        )

        private val DeviceSizeUtil = TextPair(
            NativeStrings.decodeString(byteArrayOf(), 42),
            NativeStrings.decodeString(byteArrayOf(), 72)
        )
    }

    /**
     * Here count is the page number given to loadAd, and text is sent as keywords only when it is
     * non-null and non-empty.
     */
    suspend fun loadPage(text: String?, count: Int): TaggedValue<SectionBase> = withContext(Dispatchers.IO) {
        val config = FontScaleConfig.getInstance()
        val item = config.getCurrentItem()
            ?: return@withContext TaggedValue.create(message = NativeStrings.decodeString(byteArrayOf(), 223))

        val app = item.getAppCode()
            ?: return@withContext TaggedValue.create(message = Base64Decoder.decodeString(byteArrayOf(), 164))

        val appId = app.getAppId()
        if (appId.isNullOrEmpty()) {
            return@withContext TaggedValue.create(message = Base64Decoder.decodeString(byteArrayOf(), 2))
        }

        requestAd(count, appId, filterWords, 15, text)
    }

    /**
     * The continuation reaches only the binding handed to the adapter's listener, so the caller
     * resumes only when that listener calls accept.
     */
    private suspend fun requestAd(page: Int, appId: String, slot: TextPair, listScene: Int, keywords: String?): TaggedValue<SectionBase> = suspendCoroutine { loader ->
        val feedAdapter = CpuFeedAdapter(Base64Decoder.decodeString(byteArrayOf(), 238))
        val adapter = feedAdapter
        adapter.setPair(slot)
        val callback = StringDecoder.binding<SectionBase>(loader)
        val tempListener = adapter.Listener(callback)

        val context = AppContext.instance.context

        val cpuAd = NativeCPUManager(context, appId, tempListener)
        val builder = CPUAdRequest.Builder()
        builder.setDownloadAppConfirmPolicy(1)

        // Generate and persist a 16-character user id on first use
        var user = StorageFacade.getString3(NativeStrings.decodeString(byteArrayOf(), 109), "")
        // The id is the random UUID text with a decoded substring removed, cut to its first 16
        // characters; substring throws if fewer than 16 remain.
        if (user.isEmpty()) {
            val uuid = UUID.randomUUID().toString()
            val mime = uuid.replace(NativeStrings.decodeString(byteArrayOf(), 178), "")
            user = mime.substring(0, 16).also {
                StorageFacade.putString(Base64Decoder.decodeString(byteArrayOf(), 0), it)
            }
        }
        builder.setCustomUserId(user)
        builder.setListScene(listScene)
        if (!keywords.isNullOrEmpty()) {
            builder.setKeyWords(keywords)
        }
        builder.addExtra(Base64Decoder.decodeString(byteArrayOf(), 215), NativeStrings.decodeString(byteArrayOf(), 101))

        val adConfig = FontScaleConfig.getInstance()
        val adLevel = adConfig.getFontLevel2()

        // Maps the stored font level to the landing-page font size, e.g. level 1 gives LARGE,
        // while any level outside 0 to 2, such as 5, falls back to REGULAR.
        val lpFontSize = when (adLevel) {
            0 -> CpuLpFontSize.REGULAR
            1 -> CpuLpFontSize.LARGE
            2 -> CpuLpFontSize.EXTRA_LARGE
            else -> CpuLpFontSize.REGULAR
        }

        builder.setLpFontSize(lpFontSize)

        val config = LifecycleDispatcher.findCodeId("")
        builder.setSubChannelId(config)
        val adRequest = builder.build()
        cpuAd.setRequestParameter(adRequest)
        // The request timeout is 10000 ms, i.e. 10 seconds.
        cpuAd.setRequestTimeoutMillis(10000)

        val adslot = slot.second
        // A slot whose second element is not an integer, such as "abc", gives null here, so loadAd
        // receives 1022 instead.
        val adSlotId = adslot.toIntOrNull()
        val reqAdCount = adSlotId ?: 1022
        cpuAd.loadAd(page, reqAdCount, true)
    }

    /**
     * Bridges the listener callback to the suspended requestAd: accept casts the value to
     * TaggedValue<SectionBase> and resumes the continuation, which may be resumed only once, so
     * each binding serves a single request.
     */
    private class binding<T>(val continuation: Continuation<TaggedValue<SectionBase>>) : ResultCallback<Any?> {
        fun deliver(result: TaggedValue<SectionBase>) {
            continuation.resumeWith(Result.success(result))
        }

        override fun accept(value: Any?) {
            val result = value as TaggedValue<SectionBase>
            deliver(result)
        }
    }
}
