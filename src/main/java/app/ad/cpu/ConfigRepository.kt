/*
 * Fetches tab lists and post feeds through a lazily built network service on the IO dispatcher,
 * and caches post sections as JSON files. Each result comes back wrapped in a TaggedValue: either
 * the data or a text label describing why it is missing. listItems turns the tab response into
 * TextPairs, while loadPage and updateItem both send their feed response through buildPostSection.
 * runSafe writes a section's cells to a file named after a digest of the tab's second value, and
 * persistState reads that same file back only while caching is enabled. The class has one shared
 * instance, created lazily through its companion object.
 */
package app.ad.cpu

import III1IiII1lIiI.IiLiIlI.ILliIliI11I.ILILI1LlLIL1L.il1Ll1IlLIl1I
import app.autosize.AutoSizeState
import app.background.io.AppContext
import app.background.io.DigestHelper
import app.background.io.FileUtils2
import app.background.io.JsonUtils
import app.background.io.TextFileIo
import app.codec.Base64Decoder
import app.content.loader.FontScaleConfig
import app.coroutine.RetrofitProvider
import app.databinding.data.DataRepository
import app.databinding.api.ApiService
import app.databinding.post.ApiResponse
import app.databinding.post.BaseResponse
import app.databinding.post.PostItem
import app.databinding.post.PostSection
import app.databinding.post.SectionBase
import app.databinding.post.StatusInfo
import app.log.AppLogger
import app.log.core.MediaItem
import app.log.core.TextPair
import app.media.model.TaggedValue
import app.settings.TextStore
import com.x.t.NativeStrings
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConfigRepository private constructor() : DataRepository {

    /**
     * The service is built on first use, so FontScaleConfig's label is read at that moment; if the
     * label changes later, the service that was already built keeps the old one.
     */
    private val service: ApiService by lazy {
        RetrofitProvider.createService(
            FontScaleConfig.getInstance().label,
            ApiService::class.java
        )
    }

    override suspend fun listItems(page: Int): TaggedValue<List<TextPair>> {
        return withContext(Dispatchers.IO) {
            // With no current item, the method returns an error label and makes no network call.
            if (FontScaleConfig.getInstance().currentItem == null) {
                return@withContext TaggedValue.create(
                    label = NativeStrings.decodeString(byteArrayOf(), 212)
                )
            }

            val info = AutoSizeState.getInstance().getRequest()
            // A failure in the request or in await is printed and becomes null, so the caller gets
            // a labelled value instead of an exception.
            val baseResponse: BaseResponse<List<StatusInfo>>? = try {
                service.getTabs(
                    info.deviceId,
                    info.version,
                    info.secret,
                    info.channel,
                    info.appId
                ).await()
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                null
            }


            // There are three outcomes: no response, a response with null or empty data, or a list
            // of pairs. A non-empty list whose statuses are all not ok still ends up in
            // TaggedValue.of, holding an empty list.
            if (baseResponse == null)
                TaggedValue.create(label = Base64Decoder.decodeString(byteArrayOf(), 12))
            else {
                val data = baseResponse.data
                if (data == null || data.isEmpty())
                    TaggedValue.create(label = Base64Decoder.decodeString(byteArrayOf(), 58))
                else TaggedValue.of(toTextPairs(data))
            }
                ?: TaggedValue.create(label = NativeStrings.decodeString(byteArrayOf(), 137))
        }
    }

    override suspend fun loadPage(key: String, page: Int): TaggedValue<SectionBase> {
        return withContext(Dispatchers.IO) {
            val tab =
                FontScaleConfig.getInstance().currentItem
                    ?: return@withContext TaggedValue.create(
                        label = Base64Decoder.decodeString(byteArrayOf(), 251)
                    )

            // The feed is fetched only when the current item matches this tag; any other item gets
            // an error label.
            if (!tab.matchesTag(Base64Decoder.decodeString(byteArrayOf(), 137)))
                return@withContext TaggedValue.create(
                    label = NativeStrings.decodeString(byteArrayOf(), 229)
                )

            val request = AutoSizeState.getInstance().getRequest()
            // This stays null if the call throws, and buildPostSection then turns it into an error
            // label.
            var feedResponse: ApiResponse<List<PostItem>>? = null
            try {
                feedResponse = service.getQihooList(
                    request.deviceId,
                    request.version,
                    request.secret,
                    request.channel,
                    request.appId
                ).await()
            } catch (t: Throwable) {
                t.printStackTrace()
            }

            // The section is attached to a fixed TextPair, not to one built from the key argument.
            buildPostSection(
                TextPair(
                    Base64Decoder.decodeString(byteArrayOf(), 129),
                    NativeStrings.decodeString(byteArrayOf(), 126)
                ),
                feedResponse
            )
        }
    }

    override suspend fun updateItem(key: String, tab: TextPair, page: Int): TaggedValue<SectionBase> {
        return withContext<TaggedValue<SectionBase>>(Dispatchers.IO)
        {
            if (FontScaleConfig.getInstance().currentItem == null)
                return@withContext TaggedValue.create<SectionBase>(
                    label = Base64Decoder.decodeString(byteArrayOf(), 30)
                )

            var response: ApiResponse<List<PostItem>>? = null
            try {
                val info = AutoSizeState.getInstance().getRequest()
                // The tab's second value travels with the request fields, and the cache file for
                // this tab is named from that same value.
                response = service.getMessages(
                    info.deviceId,
                    info.version,
                    tab.second,
                    info.secret,
                    info.channel,
                    info.appId
                ).await()
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }

            buildPostSection(tab, response)
        }
    }

    override suspend fun persistState(tab: TextPair): SectionBase? {
        // The cache flag is logged before use; when it is false, null is returned without reading
        // any file.
        val hasPermission = FontScaleConfig.getInstance().isCacheEnabled
        AppLogger.log(
            TextStore.instance,
            NativeStrings.decodeString(byteArrayOf(), 228),
            Base64Decoder.decodeString(byteArrayOf(), 24) + hasPermission)

        return if (hasPermission) readCachedSection(tab) else null
    }

    override suspend fun runSafe(section: SectionBase): Boolean = saveSectionCache(section)

    private suspend fun saveSectionCache(section: SectionBase): Boolean {
        return withContext<Boolean>(Dispatchers.IO) {
            val mediaItems = section.cells
            // The file is written only when the cells are non-empty, info is set and serialization
            // gives a non-null string. For example, a section with an empty cell list returns
            // false and leaves any existing file untouched.
            if (mediaItems != null && mediaItems.isNotEmpty()) {
                val tab = section.info
                if (tab != null) {
                    val json = JsonUtils.toJson3(mediaItems)
                    if (json != null) {
                        val cacheFile = cacheFile(tab.second)
                        // The result of writeText becomes the result of runSafe.
                        return@withContext TextFileIo.writeText(
                            cacheFile.path,
                            json
                        )
                    }
                }
            }
            false
        }
    }

    private suspend fun readCachedSection(tab: TextPair): SectionBase? {
        return withContext(Dispatchers.IO) {
            val cacheFile = cacheFile(tab.second)
            val json = TextFileIo.readFile(cacheFile.path)
            // A missing or empty cache file gives null rather than an empty section.
            if (json == null || json.isEmpty())
                null
            else {
                // The anonymous subclass keeps the generic List<MediaItem> type, so the parser
                // knows the element type.
                val type = object : il1Ll1IlLIl1I<List<MediaItem>>() {}.type
                val items = JsonUtils.fromJson3<List<MediaItem>>(json, type)
                // Rebuilds the section from the two things saveSectionCache relies on: the tab
                // becomes info, and the stored list becomes cells.
                val section = SectionBase(Base64Decoder.decodeString(byteArrayOf(), 192))
                section.info = tab
                section.cells = items
                section
            }
    }
    }

    // Cache file named by the digest of the key
    private fun cacheFile(key: String): File =
    File(FileUtils2.getCacheFile(AppContext.instance.context), DigestHelper.digestA(key))

    private fun buildPostSection(
        tab: TextPair,
        response: ApiResponse<List<PostItem>>?
    ):
            TaggedValue<SectionBase> {
        // A null response and a null or empty result list each get a different error label. Only a
        // non-empty list produces a PostSection, whose cells are built from the tab and the items.
        return when {
            response == null -> TaggedValue.create(
                label = NativeStrings.decodeString(byteArrayOf(), 67)
            )

            else -> {
                val items = response.versioned?.result
                if (items == null || items.isEmpty())
                    TaggedValue.create(label = NativeStrings.decodeString(byteArrayOf(), 84))
                else {
                    val section = PostSection(Base64Decoder.decodeString(byteArrayOf(), 14))
                    section.buildCells(tab, items)
                    TaggedValue.of(section)
                }
            }
        }
    }

    /**
     * Statuses that are not ok are dropped, and the rest keep their order, with name first and
     * code second. For example, [ok A, failed B, ok C] gives two pairs, A then C.
     */
    private fun toTextPairs(statuses: List<StatusInfo>): List<TextPair> {
        val pairs = mutableListOf<TextPair>()
        for (status in statuses)
            if (status.isOk)
            pairs.add(TextPair(status.name, status.code))
        return pairs
    }

   companion object {
       /**
        * The private constructor and Kotlin's default synchronized lazy mean every caller shares a
        * single instance, created on first access.
        */
       @JvmStatic val instance: ConfigRepository by lazy { ConfigRepository() }
       @JvmField val TAG = Base64Decoder.decodeString(byteArrayOf(), 61)
    }

}
