/*
 * Turns content-feed responses from the Baidu native CPU SDK into MediaItem cells and passes SDK
 * events on to LifecycleDispatcher under this object's cellId. CpuAdListener gets the load
 * outcome, builds cells through toCells, stores them on the outer object and reports one result to
 * the caller's ResultCallback. toCells attaches an observer to most cells; when that observer
 * runs, it registers the ad's views with a NativeStatusCallback bound to that cell. Performance
 * notices on that callback are mapped to detach, load or stop dispatches depending on the cell's
 * type, and most other callbacks only write to TextStore.log.
 */
package app.databinding.ads

import app.ads.nativeui.LifecycleDispatcher
import app.net.config.model.state.UiSession
import app.autosize.AdLogger
import app.autosize.LinkPromptFragment
import app.background.io.AppContextHolder
import app.codec.Base64Decoder
import app.codec.text.TextConcat
import app.config.FeedConfig
import app.settings.TextStore
import app.log.log
import app.media.model.AdResult
import app.media.model.ResultCallback
import app.log.core.MediaItem
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.NativeCPUManager
import com.x.t.NativeStrings
import java.util.concurrent.atomic.AtomicBoolean

public class BackgroundRunner : LinkPromptFragment {

    /**
     * Holds the constructor argument so that getPlacementId can return it.
     */
    private val placement: String

    /**
     * 构造函数来初始化 cellId
     */
    public constructor(cellId: String) : super(cellId) {
        placement = cellId
    }

    override fun getPlacementId(): String = placement

    /**
     * Inner class, so its callbacks read and write the outer instance's cellId and cells.
     */
    public inner class CpuAdListener(private val adInitListener: ResultCallback<AdResult<LinkPromptFragment>>) :
        NativeCPUManager.CPUAdListener {
        /**
         * Guards the result callback: only the first of onAdLoaded or onAdError reaches
         * adInitListener, and any later load or error callback is dropped.
         */
        private val done: AtomicBoolean = AtomicBoolean(false)

        override fun onAdLoaded(ads: List<IBasicCPUData>?) {
            if (done.compareAndSet(false, true)) {
                // A null or empty list is reported through AdResult.create, not AdResult.of, and
                // leaves the stored cells untouched.
                if (ads == null || ads.isEmpty()) {
                    adInitListener.accept(AdResult.create(label = NativeStrings.decodeString(byteArrayOf(), 229)))
                    return
                }

                // toCells can drop ads, so this list may be shorter than the input or even empty.
                // Success is still reported in that case, and the logged count is then 0.
                val cells: List<MediaItem> = toCells(ads)
                this@BackgroundRunner.cells = cells

                TextStore.log(Base64Decoder.decodeString(byteArrayOf(), 57), NativeStrings.decodeString(byteArrayOf(), 232) + cells.size)
                adInitListener.accept(AdResult.of(this@BackgroundRunner))
            }
        }

        /**
         * The error is logged before the guard is checked, so an error that follows a completed
         * load still appears in the log even though it is not forwarded.
         */
        override fun onAdError(message: String?, code: Int) {
            TextStore.log(NativeStrings.decodeString(byteArrayOf(), 28), TextConcat.buildWithCode(byteArrayOf(), 181, StringBuilder().append(NativeStrings.decodeString(byteArrayOf(), 137)).append(message), code))
            if (done.compareAndSet(false, true)) {
                // A null message is replaced with a fixed fallback string so that AdResult.create
                // always gets text.
                adInitListener.accept(AdResult.create(code, message ?: NativeStrings.decodeString(byteArrayOf(), 162)))
            }
        }

        /**
         * 当页面返回时回调该接口
         */
        override fun onExitLp() {
            TextStore.log(Base64Decoder.decodeString(byteArrayOf(), 193), Base64Decoder.decodeString(byteArrayOf(), 216))
            // Dispatches a pause with a new, empty MediaItem, not one of the stored cells.
            run {
                val id = this@BackgroundRunner.cellId
                val ctx = AppContextHolder.getContext()
                val session = MediaItem()
                LifecycleDispatcher.dispatchPause(id, ctx, session)
            }
        }

        /**
         * 广告视频下载失败
         */
        override fun onVideoDownloadFailed() {
            TextStore.log(Base64Decoder.decodeString(byteArrayOf(), 209), NativeStrings.decodeString(byteArrayOf(), 91))
        }

        /**
         * 广告视频下载成功
         */
        override fun onVideoDownloadSuccess() {
            TextStore.log(Base64Decoder.decodeString(byteArrayOf(), 124), Base64Decoder.decodeString(byteArrayOf(), 37))
        }

        /**
         * The reason code is written into the builder first, then a separator and the message are
         * appended. A null message is appended as the text "null".
         */
        override fun onDisLikeAdClick(reason: Int, message: String?) {
            val builder = StringBuilder()
            TextConcat.appendCode(byteArrayOf(), 152, builder, reason)
            TextStore.log(Base64Decoder.decodeString(byteArrayOf(), 38), builder.append(Base64Decoder.decodeString(byteArrayOf(), 109)).append(message).toString())
        }

        /**
         * 落地页自定义事件回调
         */
        override fun onLpCustomEventCallBack(map: HashMap<String?, Any?>?, listener: NativeCPUManager.DataPostBackListener?) {
            // The detach happens only when both key/value pairs match exactly. A null map or a
            // mismatch on the first pair returns early. The listener argument is never used.
            if (map == null) return
            val firstKey = NativeStrings.decodeString(byteArrayOf(), 120)
            val firstValue = NativeStrings.decodeString(byteArrayOf(), 76)
            if (map[firstKey] != firstValue) return
            val secondKey = NativeStrings.decodeString(byteArrayOf(), 189)
            val secondValue = NativeStrings.decodeString(byteArrayOf(), 30)
            if (map[secondKey] == secondValue) {
                val id = this@BackgroundRunner.cellId
                val ctx = AppContextHolder.getContext()
                val session = UiSession(Base64Decoder.decodeString(byteArrayOf(), 195))
                LifecycleDispatcher.dispatchDetach(id, ctx, session)
            }
        }
    }


    /**
     * Despite its name, adInitListener is the MediaItem that toCells created for the ad. Its type
     * (0, 1, 3, 4 or 5) decides which dispatch a notification triggers.
     */
    public inner class NativeStatusCallback(private val adInitListener: MediaItem) : IBasicCPUData.CpuNativeStatusCB {

        override fun onNotifyPerformance(value: String?) {
            val firstEvent = NativeStrings.decodeString(byteArrayOf(), 6)
            val secondEvent = Base64Decoder.decodeString(byteArrayOf(), 232)
            // With the first event, a type-4 cell dispatches a detach with a UiSession, and every
            // other type dispatches a load that carries the cell itself. For example, a type-3
            // cell leads to dispatchLoad(cellId, ctx, cell).
            if (value == firstEvent) {
                if (adInitListener.type == 4) {
                    run {
                        val id = this@BackgroundRunner.cellId
                        val ctx = AppContextHolder.getContext()
                        val session = UiSession(Base64Decoder.decodeString(byteArrayOf(), 95))
                        LifecycleDispatcher.dispatchDetach(id, ctx, session)
                    }
                } else {
                    run {
                        val id = this@BackgroundRunner.cellId
                        val ctx = AppContextHolder.getContext()
                        LifecycleDispatcher.dispatchLoad(id, ctx, adInitListener)
                    }
                }
            } else if (value == secondEvent) {
                if (adInitListener.type == 4) {
                    run {
                        val id = this@BackgroundRunner.cellId
                        val ctx = AppContextHolder.getContext()
                        val session = UiSession(Base64Decoder.decodeString(byteArrayOf(), 10))
                        LifecycleDispatcher.dispatchStop(id, ctx, session)
                    }
                }
            }
            // Runs for every value, including null and values that matched neither event.
            TextStore.log(NativeStrings.decodeString(byteArrayOf(), 90), NativeStrings.decodeString(byteArrayOf(), 161) + value)
        }

        /**
         * 广告状态
         */
        override fun onAdStatusChanged(message: String?, code: Int) {
            TextStore.log(NativeStrings.decodeString(byteArrayOf(), 223), TextConcat.buildWithStatus(byteArrayOf(), 3, StringBuilder().append(Base64Decoder.decodeString(byteArrayOf(), 225)).append(message), code))
        }

        /**
         * 权限管理页显示
         */
        override fun onPermissionShow() {
            TextStore.log(NativeStrings.decodeString(byteArrayOf(), 170), Base64Decoder.decodeString(byteArrayOf(), 213))
        }

        /**
         * 权限管理页关闭
         */
        override fun onPermissionClose() {
            TextStore.log(NativeStrings.decodeString(byteArrayOf(), 235), NativeStrings.decodeString(byteArrayOf(), 155))
        }

        /**
         * 隐私协议页关闭
         */
        override fun onPrivacyLpClose() {
            TextStore.log(NativeStrings.decodeString(byteArrayOf(), 220), NativeStrings.decodeString(byteArrayOf(), 117))
        }

        /**
         * 隐私协议页点击
         */
        override fun onPrivacyClick() {
            TextStore.log(Base64Decoder.decodeString(byteArrayOf(), 70), Base64Decoder.decodeString(byteArrayOf(), 190))
        }

        /**
         * 下载二次确认展示
         */
        override fun onAdDownloadWindowShow() {
            TextStore.log(Base64Decoder.decodeString(byteArrayOf(), 155), Base64Decoder.decodeString(byteArrayOf(), 155))
        }
    }

    /**
     * Builds one MediaItem per ad except skipped ones, keeping input order. A null or empty input
     * returns a new empty list.
     */
    private fun toCells(ads: List<IBasicCPUData>?): List<MediaItem> {
        val cells: MutableList<MediaItem> = ArrayList()
        if (ads == null || ads.isEmpty()) {
            return cells
        }

        for (ad: IBasicCPUData in ads) {
            // Logs each ad before the skip check, so skipped ads are logged too.
            TextStore.log(NativeStrings.decodeString(byteArrayOf(), 1), Base64Decoder.decodeString(byteArrayOf(), 193) + ad.getTitle() + NativeStrings.decodeString(byteArrayOf(), 238) + ad.getType())
            val type: String? = ad.getType()
            // Both conditions must hold: an ad of another type is kept whatever isCacheEnabled
            // returns.
            if (type == Base64Decoder.decodeString(byteArrayOf(), 181) && !FeedConfig.getInstance().isCacheEnabled()) {
                // 开关关闭时跳过该类型
                continue
            }
            val cell = MediaItem()
            cell.link = ad.getTitle()
            cell.subtitle = ad.getDesc()
            cell.author = ad.getAuthor()
            cell.title = ad.getUpdateTime()
            cell.summary = ad.getContentClickUrl()
            cell.placeholder = NativeStrings.decodeString(byteArrayOf(), 72)
            cell.visible = ad.isNeedDownloadApp()
            cell.caption = ad.getBaiduLogoUrl()
            cell.note = ad.getBrandName()
            cell.timestamp = ad.getHotId()
            cell.imageUrl = ad.getHotWord()

            val imageSource: String? = ad.getImage()
            // When there is no image, description is not assigned, so it keeps MediaItem's
            // default.
            if (imageSource != null) {
                cell.description = Base64Decoder.decodeString(byteArrayOf(), 225) + imageSource
            }
            cell.rating = ad.getScore()
            // Every cell gets the same info value from the outer object.
            cell.header = info

            // Three specific SDK types map to fixed cell types 3, 4 and 5. Any other type,
            // including null, falls through to the image-count rule below.
            val mapped: Boolean = when (type) {
                NativeStrings.decodeString(byteArrayOf(), 197) -> {
                    cell.type = 3
                    cell.tags = arrayListOf(ad.getThumbUrl())
                    true
                }
                Base64Decoder.decodeString(byteArrayOf(), 145) -> {
                    // 尝试使用 image_urls，如果为空则使用 small_image_urls
                    var imageUrls: List<String>? = ad.getImageUrls()
                    if (imageUrls.isNullOrEmpty()) {
                        imageUrls = ad.getSmallImageUrls()
                    }
                    cell.tags = imageUrls
                    // Unlike the fallback branch, this sets type 4 even when both URL lists are
                    // empty, and tags may then be null or empty.
                    cell.type = 4
                    true
                }
                Base64Decoder.decodeString(byteArrayOf(), 119) -> {
                    cell.type = 5
                    true
                }
                else -> false
            }

            if (!mapped) {
                // Falls back to the small image URLs when the full list is null or empty. For
                // example, three URLs give type 1, while an ad with neither list gives type 0 and
                // tags stays null.
                var imageUrls: List<String>? = ad.getImageUrls()
                if (imageUrls.isNullOrEmpty()) {
                    imageUrls = ad.getSmallImageUrls()
                }
                val imageCount: Int = if (imageUrls != null) imageUrls.size else 0
                cell.tags = imageUrls
                cell.type = if (imageCount > 0) 1 else 0
            }

            // 注册点击
            if (cell.type != 5) {
                // Registration is deferred until the observer is invoked with a binder. Each call
                // registers that binder's views and creates a new NativeStatusCallback bound to
                // this cell.
                cell.observer = AdLogger.ResultCallback { binder ->
                    ad.registerViewForInteraction(binder.view, binder.primaryViews, binder.secondaryViews, NativeStatusCallback(cell))
                }
            }

            cells.add(cell)
        }

        return cells
    }


    public companion object {
        @JvmField
        public val StyleConstants: String = NativeStrings.decodeString(byteArrayOf(), 67)
    }
}
