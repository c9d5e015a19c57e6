/*
 * Loads a paged list for query through HistoryRepository inside launchTask, posting page one to
 * refreshResult and later pages to loadMoreResult. mergeItems inserts ad TreeNode entries into
 * each page, carrying the gap since the last ad across calls in loadedCount and isFresh.
 */
package app.history.viewmodel

import androidx.lifecycle.MutableLiveData
import app.ads.nativeui.NativeAdHelper
import app.codec.Base64Decoder
import app.content.loader.FontScaleConfig
import app.databinding.post.SectionBase
import app.databinding.model.TreeNode
import app.databinding.repository.HistoryRepository
import app.media.model.TaggedValue
import app.net.config.AdManager
import app.ui.loading.base.LaunchViewModel
import com.x.t.NativeStrings
import java.util.concurrent.atomic.AtomicInteger

class HistoryViewModel(private val repository: HistoryRepository) : LaunchViewModel() {
    val refreshResult = MutableLiveData<TaggedValue<SectionBase>>()
    val loadMoreResult = MutableLiveData<TaggedValue<SectionBase>>()

    /**
     * Last page accepted by loadPage; load-more asks for the page after it.
     */
    private var filterWords = AtomicInteger(0)
    private var isFresh = true
    private var loadedCount = 0

    // 自定义的字段
    var key: String = ""
    var query: String = ""

    companion object {
        @JvmField
        val TAG: String = NativeStrings.decode(byteArrayOf(), 114)
        private val PAGE_KEY: String = Base64Decoder.decode(byteArrayOf(), 108)
    }

    /**
     * Ad spacing: minLevel before the first ad is placed, maxLevel after.
     */
    private fun calcLimit(): Int {
        return if (isFresh) FontScaleConfig.instance.minLevel else FontScaleConfig.instance.maxLevel
    }

    /**
     * 按间隔插入广告项，返回新的列表
     */
    fun mergeItems(reset: Boolean, items: List<Any>): List<Any> {
        val list = items.toMutableList()
        if (reset) {
            isFresh = true
            loadedCount = 0
        }
        // Example with minLevel 3, maxLevel 5, reset and 10 items: ads go in at 3 and 9 and index
        // ends at 15, so loadedCount is 12 - 10 = 2, the items after the last ad, and the next
        // page's first ad falls at 5 - 2 = 3.
        var index = calcLimit() - loadedCount
        if (index < 0) index = 0
        while (index < list.size) {
            val adNumber = index + 1
            list.add(index, TreeNode(NativeStrings.decode(byteArrayOf(), 137), NativeAdHelper.instance.getAdLabel(adNumber), NativeAdHelper.instance.isAdSelected(adNumber)))
            isFresh = false
            index = adNumber + calcLimit()
        }
        loadedCount = list.size - (index - calcLimit())
        return list
    }

    /**
     * 拉取分页 数据
     */
    fun loadPage(isFirst: Boolean) {
        launchTask {
            // Page one on refresh; a result failing isDefaultTag leaves the counter unchanged, so
            // the next call retries that page.
            val upTime = if (isFirst) 1 else filterWords.get() + 1
            val sTime = repository.loadPage(query, upTime)
            // 结果满足条件时才记录当前页码
            if (sTime.isDefaultTag()) filterWords.set(upTime)

            if (isFirst) refreshResult.value = sTime else loadMoreResult.value = sTime
        }
    }

    /**
     * 搜索 关键词
     */
    fun search(key: String, query: String) {
        this.key = key
        this.query = query

        if (!AdManager.instance.hasAds(Base64Decoder.decode(byteArrayOf(), 185))) {
            AdManager.instance.isAdReady(NativeStrings.decode(byteArrayOf(), 56))
        }

        loadPage(true)
    }
}
