// Baidu content (CPU) feed items as a feed section, as PostSection makes one of posts: the items a load hands back
// become the section's rows (title, author, images, click URL), delivered with the section to the loader's callback,
// or the SDK's error message.
package app.databinding.post

import app.autosize.AdLogger.ResultCallback
import app.autosize.AdLogger.TaggedValue
import app.log.core.MediaItem
import app.log.core.TextPair
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.NativeCPUManager

class CpuFeedAdapter(sectionKey: String) : SectionBase(sectionKey) {

    fun setPair(pair: TextPair) {
        info = pair
    }

    inner class Listener(private val callback: ResultCallback<Any?>) : NativeCPUManager.CPUAdListener {
        override fun onAdLoaded(ads: List<IBasicCPUData>) {
            cells = ads.map { ad ->
                MediaItem().apply {
                    link = ad.title
                    author = ad.author
                    tags = ad.imageUrls
                    summary = ad.contentClickUrl
                    header = info
                    type = if (ad.imageUrls.isNullOrEmpty()) 0 else 1
                }
            }
            callback.accept(TaggedValue.create<SectionBase>(payload = this@CpuFeedAdapter))
        }

        override fun onAdError(message: String?, code: Int) {
            callback.accept(TaggedValue.create<SectionBase>(message = message ?: ""))
        }

        override fun onDisLikeAdClick(position: Int, reason: String?) = Unit
        override fun onExitLp() = Unit
        override fun onVideoDownloadSuccess() = Unit
        override fun onVideoDownloadFailed() = Unit
        override fun onLpCustomEventCallBack(data: HashMap<String, Any>?, listener: NativeCPUManager.DataPostBackListener?) = Unit
    }
}
