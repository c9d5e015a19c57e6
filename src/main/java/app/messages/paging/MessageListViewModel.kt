/*
 * Loads pages of message-list sections from a repository and inserts placeholder list items at
 * fixed spacing. requestPage runs on a launched coroutine: it asks the repository for a page,
 * posts a fresh load to initialResults and an appended page to moreResults, and calls AdManager
 * before and after the load when caching is off. addPlaceholders then spaces items across pages
 * using firstPage and pageOffset, and computeLimit reads firstPage to choose the interval.
 */
package app.messages.paging

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.x.t.NativeStrings
import app.main.feature.messages.model.ListItem
import app.databinding.post.SectionBase
import app.ads.nativeui.NativeAdHelper
import app.main.feature.messages.data.AdError
import app.media.model.TaggedValue
import app.log.core.TextPair
import app.content.loader.FontScaleConfig
import app.net.config.AdManager
import app.coroutine.CoroutineLauncher
import app.codec.Base64Decoder

import java.util.concurrent.atomic.AtomicInteger

class MessageListViewModel(
    private val xSectionRepository: AdError,
) {
    /**
     * Stays true until a placeholder has been inserted since the last reset, so computeLimit keeps
     * returning maxLevel until then.
     */
    private var firstPage = true
    /**
     * Count of items after the last placeholder, or of all items if none was inserted yet, carried
     * over to the next call.
     */
    private var pageOffset = 0
    val initialResults = MutableLiveData<TaggedValue<SectionBase>>()
    val moreResults = MutableLiveData<TaggedValue<SectionBase>>()
    /**
     * Last page number accepted from the repository; an appended load asks for this value plus
     * one.
     */
    private val pageIndex = AtomicInteger(0)
    companion object {
        const val ENABLED = true
        @JvmField
        val tag: String =
            Base64Decoder.decodeString(byteArrayOf(), 0x1e)
        private val XActivity =
            NativeStrings.decodeString(byteArrayOf(), 0x78)
    }
    /**
     * Posts the persistState result to initialResults only when it is non-null, replacing the
     * value posted just before.
     */
    private suspend fun loadPageInternal(view: TextPair?) {
        val result = xSectionRepository.persistState(view)
        if (result != null) {
            initialResults.value = TaggedValue.of(result)
        }
    }
    // Spacing between inserted items: the first page uses a different interval than later ones.
    private fun computeLimit(): Int {
        return if(firstPage)
            FontScaleConfig.instance.maxLevel
        else
            FontScaleConfig.instance.minLevel
    }
    fun requestPage(keyword: String, keepItems: Boolean, view: TextPair?) {
        CoroutineLauncher.launch {
            if (!FontScaleConfig.instance.isCacheEnabled()) {
                if (
                    AdManager.instance.countAds(
                        Base64Decoder.decodeString(byteArrayOf(), 0x7f)
                    )
                    < 2
                ) {
                    AdManager.instance.isAdReady(
                        NativeStrings.decodeString(byteArrayOf(), 0x30)
                    )
                }
            }
            // A fresh load always restarts at page 1.
            val loadPageNum = if (keepItems) 1 else pageIndex.get() + 1
            val result = xSectionRepository.updateItem(keyword, view, loadPageNum)
            // The page counter advances only when the result carries the default tag.
            if (result.isDefaultTag()) {
                pageIndex.set(loadPageNum)
            }
            if (keepItems) {
                initialResults.value = result
                if (!result.isDefaultTag()) {
                    // Runs only for a fresh load whose result does not carry the default tag.
                    loadPageInternal(view)
                }
            } else {
                moreResults.value = result
            }
            // Same check as before the load, with a threshold of 4 instead of 2.
            if (!FontScaleConfig.instance.isCacheEnabled()) {
                if (
                    AdManager.instance.countAds(
                        NativeStrings.decodeString(byteArrayOf(), 0x81)
                    )
                    < 4
                ) {
                    AdManager.instance.isAdReady(
                        NativeStrings.decodeString(byteArrayOf(), 0x3b)
                    )
                }
            }
        }
    }
    // Inserts placeholder items into the list at regular intervals, continuing from the previous page.
    fun addPlaceholders(
        context: Context,
        keepItems: Boolean,
        source: List<Any>
    ): List<Any> {
        if (FontScaleConfig.instance.isCacheEnabled()) {
            return source
        }
        val list = source.toMutableList()
        // A fresh load restarts spacing from the first-page interval.
        if (keepItems) {
            firstPage = true
            pageOffset = 0
        }
        // Subtracting pageOffset continues the spacing across pages. Example: with minLevel 5 and
        // pageOffset 2, the first insert lands at index 3, giving 5 items between placeholders.
        var index = computeLimit() - pageOffset
        if (index < 0) index = 0
        while (index < list.size) {
            list.add(
                index,
                ListItem(
                    NativeStrings.decodeString(byteArrayOf(), 0x4c),
                    NativeAdHelper.instance.getAdLabel(index + 1),
                    NativeAdHelper.instance.isAdSelected(index + 1)
                )
            )
            // Every later interval uses minLevel.
            firstPage = false
            index += computeLimit() + 1
        }
        // index minus the interval is the last insert position, so this counts the items after it.
        // Example: size 12, index 15, minLevel 5 gives 2.
        pageOffset = list.size - (index - computeLimit())
        return list
    }
}
