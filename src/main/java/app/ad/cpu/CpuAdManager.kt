/*
 * Loads content-feed ad sections through the Baidu mobads NativeCPUManager and hands them back to
 * coroutine callers as TaggedValue results. A request flows from loadPage or updateItem into
 * loadAd. The first two check that the current FontScaleConfig item has an app code with a
 * non-empty app id. loadAd then builds a CPUAdRequest and suspends until the feed adapter's
 * listener reports back through AdResumeCallback. The shared instance from getInstance owns a weak
 * cache of sections keyed by slot, which runSafe fills and persistState reads while
 * FontScaleConfig.isAutoAdjust is set.
 */
package app.ad.cpu

import app.databinding.data.DataRepository
import app.databinding.post.CpuFeedAdapter
import app.databinding.post.SectionBase
import app.background.io.AppContext
import app.core.base.common.logging.log
import app.log.AppLogger
import app.log.core.TextPair
import app.autosize.AdLogger.ResultCallback
import app.media.model.TaggedValue
import app.prefs.StorageFacade
import app.ads.nativeui.LifecycleDispatcher
import app.content.loader.FontScaleConfig
import app.codec.StringDecoder
import app.text.format.impl.DecodingAppender
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import com.x.t.NativeStrings
import java.lang.ref.WeakReference
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CpuAdManager : DataRepository {
    /**
     * Keyed by a slot's second value, with weak references so sections can still be collected. A
     * lookup can therefore find an entry whose section is already gone.
     */
    private val adCache = HashMap<String, WeakReference<SectionBase>>()
    /**
     * Default slot passed by loadPage, which takes no slot from its caller.
     */
    private val adInitListener = TextPair(
        StringDecoder.decode(byteArrayOf(), 24),
        StringDecoder.decode(byteArrayOf(), 138)
    )

    /**
     * Applied on every construction, before any request is built; through getInstance this happens
     * once, on first access.
     */
    init {
        MobadsPermissionSettings.setPermissionReadDeviceID(true)
        MobadsPermissionSettings.setPermissionAppList(true)
    }

    override suspend fun loadPage(channelKey: String, type: Int): TaggedValue<SectionBase> =
        updateItem(channelKey, adInitListener, type)

    override suspend fun updateItem(channelKey: String, slot: TextPair, type: Int): TaggedValue<SectionBase> {
        // The config checks and the SDK setup in loadAd both run on the IO dispatcher. Each failed
        // check returns early with a labelled TaggedValue instead of throwing.
        return withContext(Dispatchers.IO) {
            val config = FontScaleConfig.getInstance().getCurrentItem()
                ?: return@withContext TaggedValue.create(
                    label = StringDecoder.decode(byteArrayOf(), 234)
                )
            val appCode =
                config.getAppCode() ?: return@withContext TaggedValue.create(
                    label = StringDecoder.decode(byteArrayOf(), 63)
                )
            val appId = appCode.getAppId()
            // Null and empty both stop here, so loadAd never receives a blank app id.
            if (appId.isNullOrEmpty()) {
                return@withContext TaggedValue.create(label = NativeStrings.decode(byteArrayOf(), 92))
            }
            // Suspends until the SDK listener resumes the continuation, and its result becomes the
            // value of withContext.
            loadAd(this@CpuAdManager, channelKey, type, appId, slot)
        } ?: TaggedValue.create(label = StringDecoder.decode(byteArrayOf(), 56))
    }

    // Remembers a loaded section by its slot so it can be reused later
    override suspend fun runSafe(section: SectionBase): Boolean {
        // With the flag off nothing is cached, and false tells the caller the section was not
        // kept. A section whose info is null is rejected too, and a later section with the same
        // slot key replaces the earlier one.
        if (FontScaleConfig.getInstance().isAutoAdjust) {
            val slot = section.info
            if (slot != null) {
                adCache.put(slot.second, WeakReference(section))
                return true
            }
        }
        return false
    }

    override suspend fun persistState(slot: TextPair): SectionBase? {
        if (FontScaleConfig.getInstance().isAutoAdjust) {
            // Null when the flag is off, when the key was never stored, or when the section has
            // already been collected.
            return adCache.get(slot.second)?.get()
        }
        return null
    }

    override suspend fun listItems(type: Int): TaggedValue<List<TextPair>> {
        val mutableListOf = ArrayList<TextPair>()
        // Type 0 yields 12 pairs and type 2 yields 8. Any other type yields an empty list, still
        // wrapped with TaggedValue.of.
        if (type == 0) {
            mutableListOf.add(
                TextPair(
                    NativeStrings.decode(byteArrayOf(), 37),
                    NativeStrings.decode(byteArrayOf(), 231)
                )
            )
            mutableListOf.add(
                TextPair(
                    NativeStrings.decode(byteArrayOf(), 99),
                    StringDecoder.decode(byteArrayOf(), 253)
                )
            )
            mutableListOf.add(
                TextPair(
                    NativeStrings.decode(byteArrayOf(), 223),
                    StringDecoder.decode(byteArrayOf(), 1)
                )
            )
            mutableListOf.add(
                TextPair(
                    NativeStrings.decode(byteArrayOf(), 12),
                    NativeStrings.decode(byteArrayOf(), 168)
                )
            )
            mutableListOf.add(
                TextPair(
                    StringDecoder.decode(byteArrayOf(), 221),
                    StringDecoder.decode(byteArrayOf(), 242)
                )
            )
            mutableListOf.add(
                TextPair(
                    StringDecoder.decode(byteArrayOf(), 193),
                    NativeStrings.decode(byteArrayOf(), 42)
                )
            )
            mutableListOf.add(
                TextPair(
                    NativeStrings.decode(byteArrayOf(), 208),
                    StringDecoder.decode(byteArrayOf(), 109)
                )
            )
            mutableListOf.add(
                TextPair(
                    NativeStrings.decode(byteArrayOf(), 158),
                    NativeStrings.decode(byteArrayOf(), 151)
                )
            )
            mutableListOf.add(
                TextPair(
                    StringDecoder.decode(byteArrayOf(), 48),
                    NativeStrings.decode(byteArrayOf(), 38)
                )
            )
            mutableListOf.add(
                TextPair(
                    NativeStrings.decode(byteArrayOf(), 111),
                    NativeStrings.decode(byteArrayOf(), 12)
                )
            )
            mutableListOf.add(
                TextPair(
                    StringDecoder.decode(byteArrayOf(), 20),
                    StringDecoder.decode(byteArrayOf(), 10)
                )
            )
            mutableListOf.add(
                TextPair(
                    NativeStrings.decode(byteArrayOf(), 202),
                    StringDecoder.decode(byteArrayOf(), 93)
                )
            )
        } else if (type == 2) {
            mutableListOf.add(
                TextPair(
                    StringDecoder.decode(byteArrayOf(), 117),
                    NativeStrings.decode(byteArrayOf(), 170)
                )
            )
            mutableListOf.add(
                TextPair(
                    NativeStrings.decode(byteArrayOf(), 29),
                    NativeStrings.decode(byteArrayOf(), 54)
                )
            )
            mutableListOf.add(
                TextPair(
                    StringDecoder.decode(byteArrayOf(), 181),
                    NativeStrings.decode(byteArrayOf(), 184)
                )
            )
            mutableListOf.add(
                TextPair(
                    NativeStrings.decode(byteArrayOf(), 82),
                    StringDecoder.decode(byteArrayOf(), 246)
                )
            )
            mutableListOf.add(
                TextPair(
                    NativeStrings.decode(byteArrayOf(), 243),
                    NativeStrings.decode(byteArrayOf(), 86)
                )
            )
            mutableListOf.add(
                TextPair(
                    NativeStrings.decode(byteArrayOf(), 169),
                    NativeStrings.decode(byteArrayOf(), 14)
                )
            )
            mutableListOf.add(
                TextPair(
                    StringDecoder.decode(byteArrayOf(), 108),
                    StringDecoder.decode(byteArrayOf(), 134)
                )
            )
            mutableListOf.add(
                TextPair(
                    NativeStrings.decode(byteArrayOf(), 96),
                    NativeStrings.decode(byteArrayOf(), 153)
                )
            )
        }
        return TaggedValue.of(mutableListOf)
    }

    /**
     * Bridges the feed adapter's callback to the suspended loadAd call.
     */
    class AdResumeCallback<T>(
        private val continuation: Continuation<TaggedValue<SectionBase>>
    ) : ResultCallback<Any?> {
        override fun accept(value: Any?) {
            // The listener must pass a non-null TaggedValue; anything else fails this cast, and
            // the coroutine is then never resumed. The element type is not checked at runtime.
            val tag =
                value as TaggedValue<SectionBase>
            // A continuation from suspendCoroutine may be resumed only once, so a second accept on
            // the same callback throws IllegalStateException.
            continuation.resumeWith(Result.success(tag))
        }
    }

    companion object {
        @JvmField
        val lookupKey: String = NativeStrings.decode(byteArrayOf(), 149)
        /**
         * Kotlin lazy defaults to synchronized initialization, so concurrent first calls share one
         * instance and one adCache.
         */
        private val instanceLazy by lazy { CpuAdManager() }

        @JvmStatic
        fun getInstance(): CpuAdManager {
            return instanceLazy
        }

        /**
         * The context parameter receives the channel key string from updateItem, not an Android
         * Context. The block runs on the caller's thread, which is the IO dispatcher here.
         */
        private suspend fun loadAd(
            manager: CpuAdManager,
            context: String,
            type: Int,
            appId: String,
            slot: TextPair
        ): TaggedValue<SectionBase> = suspendCoroutine { continuation ->
            val runner = CpuFeedAdapter(StringDecoder.decode(byteArrayOf(), 99))
            runner.setPair(slot)
            // The listener wraps the continuation, so the coroutine resumes only when the SDK
            // reports back through the adapter.
            val nativeCPUManager = NativeCPUManager(
                AppContext.instance.context,
                appId,
                runner.Listener(AdResumeCallback<SectionBase>(continuation))
            )

            val requestBuilder = CPUAdRequest.Builder()
            requestBuilder.setDownloadAppConfirmPolicy(1)

            // A random id is generated once and stored for later requests
            var storedUserId =
                StorageFacade.getString3(NativeStrings.decode(byteArrayOf(), 165), "")
            // Otherwise a UUID string is generated, the decoded substring is removed from it, and
            // the first 16 characters are kept.
            if (storedUserId.isEmpty()) {
                storedUserId =
                    UUID.randomUUID().toString()
                        .replace(NativeStrings.decode(byteArrayOf(), 248), "").substring(0, 16)
                StorageFacade.putString(
                    StringDecoder.decode(byteArrayOf(), 77),
                    storedUserId
                )
            }
            requestBuilder.setCustomUserId(storedUserId)

            // Maps the app font level to the landing-page font size: 0 gives regular, 1 large and
            // 2 extra large. Any other level, such as 3 or -1, falls back to regular.
            when (FontScaleConfig.getInstance().getFontLevel2()) {
                0 -> requestBuilder.setLpFontSize(CpuLpFontSize.REGULAR)
                1 -> requestBuilder.setLpFontSize(CpuLpFontSize.LARGE)
                2 -> requestBuilder.setLpFontSize(CpuLpFontSize.EXTRA_LARGE)
                else -> requestBuilder.setLpFontSize(CpuLpFontSize.REGULAR)
            }

            // Resolved from the channel key and used both in the log line and as the sub-channel
            // id.
            val channelId =
                LifecycleDispatcher.instance.findCodeId(context)
            val logTag = StringDecoder.decode(byteArrayOf(), 87)
            val messageBuilder = StringBuilder()
            // The message is built in two steps, appId first and then channelId, and the result is
            // logged under the decoded tag.
            DecodingAppender.append(byteArrayOf(), 220, messageBuilder, appId)
            AppLogger.log(
                logTag,
                DecodingAppender.appendAndBuild(
                    byteArrayOf(),
                    185,
                    messageBuilder,
                    channelId
                )
            )

            requestBuilder.setSubChannelId(channelId)

            nativeCPUManager.setRequestParameter(requestBuilder.build())
            // A value of 10000 milliseconds gives the SDK ten seconds before the request times
            // out.
            nativeCPUManager.setRequestTimeoutMillis(10000)
            // The slot's second value is parsed as the numeric channel id. For example, a
            // slot.second of 1001 requests channel 1001, while a non-numeric value falls back to
            // 1022.
            nativeCPUManager.loadAd(
                type,
                slot.second.toIntOrNull() ?: 1022,
                true
            )
        }
    }
}
