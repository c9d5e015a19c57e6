/*
 * Wraps one native ad configuration as a renderer. createViewInfo asks AdManager2 for the native
 * ad and builds a CardItem from its text, image, media view and config extras. The card is kept
 * behind a soft reference and reused until the memory is reclaimed or onRecycle drops it;
 * getPriority and getMode read from that cached card. show and onRecycle branch on
 * RequestHelper.isBlockedUrl for the descriptor type: either the card is attached locally, or
 * display and close are left to AdManager2. The nested callback binds inflated views to the native
 * ad using view ids stored in the card's extras.
 */
package app.log.handler

import ad.api.AdRequest as AdItem
import ad.api.AdManager2
import ads.nativead.view.NativeAd
import ads.nativead.view.ViewBinder
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.media.MediaViewSupport
import app.codec.Base64Decoder
import app.core.common.util.DimensionHelper
import app.core.common.ui.logging.log
import app.codec.format.log.LogFormatter
import app.autosize.AdLogger.Callback2
import app.core.common.ui.card.SlotTracker
import app.net.config.card.CardItem
import app.net.config.model.state.Descriptor
import app.net.config.model.state.UiSession
import app.settings2.SettingsHolder
import app.core.feed.ads.base.entry.Entry
import app.lifecycle.session.cache.pool.registry.PageRegistry
import app.lifecycle.session.render.AbstractRenderer
import app.sync.RequestHelper
import com.x.t.NativeStrings
import java.lang.ref.SoftReference
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.random.Random

/**
 * 媒体广告视图的绑定包装类
 *
 * 这个类继承自[AbstractRenderer],用来管理原生广告的展示。
 */
class MediaBannerAd(
    private val descriptor: Descriptor,
    private val config: AdItem  // 广告配置对象
) : AbstractRenderer() {
    // 日志标签
    private val adTag: String = Base64Decoder.decodeString(byteArrayOf(), 25) + this.descriptor.getPriority() + "]"

    /**
     * Every reader calls get() and treats a cleared reference the same as no cache, so the card
     * can vanish under memory pressure and is then rebuilt on the next createViewInfo.
     */
    private var cachedView: SoftReference<CardItem>? = null

    // 广告的槽位ID,从广告配置对象中获取
    private val slotId: Int = this.config.getId()

    // 布局模式,从广告配置对象中获取
    private val layoutMode: Int = this.config.getLayoutStyle()

    // 标记该广告是否已经被销毁,初始值为false
    private val destroyed = AtomicBoolean(false)


    /**
     * 创建媒体广告视图
     *
     * @param context Android上下文
     * @param nativeAd 原生广告对象,包含广告内容、图片、按钮等元素
     * @param owner 生命周期拥有者,可为空
     * @param entry 点击广告时通知的条目,可为空
     * @return 返回一个[CardItem]卡片,用于显示广告内容
     */
    private fun createAdView(
        context: Context,
        nativeAd: NativeAd,
        owner: LifecycleOwner?,
        entry: Entry?
    ): CardItem {
        // Shadows the slotId field with the same value read again from the config.
        val slotId = this.config.getId()  // 获取广告槽位ID
        val title: String = nativeAd.getTitle() ?: ""  // 获取广告标题
        val desc: String = nativeAd.getDesc() ?: ""  // 获取广告描述

        // Falls back to a fixed label when the ad supplies no button text.
        val ctaText: String = nativeAd.getButtonText() ?: Base64Decoder.decodeString(byteArrayOf(), 252)

        // randomOrNull returns null for a null or empty list, so the chain falls back to the icon
        // URL and then to an empty string. With three image URLs, each has an equal chance, so two
        // rebuilds of the card may show different images.
        val images = nativeAd.getImageList()?.randomOrNull(Random.Default) ?: nativeAd.getIconUrl() ?: ""

        // 获取主图URL,如果为空则使用上面选出的图片
        val iconUrl = nativeAd.getIconUrl().ifEmpty { images }

        // 获取Logo Bitmap
        val logo: Bitmap? = nativeAd.getLogoBitmap()

        // 获取渲染类型,并转换为显示模式
        val adType = nativeAd.getRenderType()
        // Only three render types get a dedicated mode (2, 1 or 3); every other value maps to 4.
        val displayMode = when (adType) {
            Base64Decoder.decodeString(byteArrayOf(), 42) -> 2
            Base64Decoder.decodeString(byteArrayOf(), 2) -> 1
            Base64Decoder.decodeString(byteArrayOf(), 24) -> 3
            else -> 4
        }

        // 获取MediaView
        var mediaView = nativeAd.getMediaView()
        // A media view is built locally only when the ad supplies none, using the image picked
        // above and the chosen display mode.
        if (mediaView == null) {
            // 如果MediaView为空,则使用MediaViewSupport创建一个
            SettingsHolder.TAG.log(this.adTag, NativeStrings.decodeString(byteArrayOf(), 71))
            mediaView = MediaViewSupport.createView(context, images, displayMode, owner)
        }

        // 创建一个新的CardItem,包含广告的完整信息
        val cardItem = CardItem(
            slotId, title, desc, mediaView, displayMode, nativeAd.getImageList(), ctaText, iconUrl, logo
        )

        // 从广告配置中读取两个尺寸值(dp),无法解析时为0
        val countDp = (this.config.getExtras()[NativeStrings.decodeString(byteArrayOf(), 224)] as String?)?.toFloatOrNull() ?: 0.0f
        // A missing key or text that does not parse gives 0. A value that is present but is not a
        // String makes the cast throw.
        val positionDp = (this.config.getExtras()[Base64Decoder.decodeString(byteArrayOf(), 148)] as String?)?.toFloatOrNull() ?: 0.0f

        // Both values are stored in pixels. count is what getPriority later returns, so an ad
        // without that extra reports priority 0.
        cardItem.count = DimensionHelper.dpToPx(countDp)
        cardItem.position = DimensionHelper.dpToPx(positionDp)

        // 打印日志,记录显示模式和两个尺寸值
        val builder = StringBuilder()
        LogFormatter.appendTo(byteArrayOf(), 251, builder, displayMode)
        SettingsHolder.TAG.log(this.adTag, builder.append(Base64Decoder.decodeString(byteArrayOf(), 222)).append(countDp).append(Base64Decoder.decodeString(byteArrayOf(), 88)).append(positionDp).toString())

        // The platform name is lowercased with the default locale, and a missing name becomes an
        // empty note.
        val note = this.config.getPlatformName()?.lowercase(Locale.getDefault()) ?: ""
        cardItem.note = note

        // The card carries the callback that later binds its views to this native ad, using the
        // entry captured here.
        cardItem.viewFactory = BannerLayoutCallback(cardItem, this, displayMode, nativeAd, entry)

        // A click notifies the entry first, if there is one, and then releases this renderer's
        // config.
        cardItem.clickListener = (object : View.OnClickListener {
            override fun onClick(v: View) {
                if (entry != null) {
                    entry.onAdClicked()
                }
                getConfig().release()
            }
        })

        return cardItem  // 返回创建的CardItem
    }

    /**
     * Maps the flag to exposure status 1 or 0; onRecycle passes false when the renderer has not
     * been destroyed.
     */
    fun setVisible(visible: Boolean) {
        this.config.setExposureStatus(if (visible) 1 else 0)
    }

    /**
     * Returns 0 both before any card is built and after the soft reference has been cleared.
     */
    override fun getPriority(): Int {
        var cardItem: CardItem? = null

        val soft = cachedView
        if (soft != null) {
            cardItem = soft.get()
        }

        return cardItem?.count ?: 0
    }

    /**
     * Returns the cached card when it is still reachable. Otherwise it fetches the native ad,
     * records placementId on the config, builds the card and caches it, so placementId is recorded
     * only when the card is rebuilt.
     */
    override fun createViewInfo(
        context: Context,
        placementId: String,
        owner: LifecycleOwner?,
        entry: Entry?
    ): CardItem {
        val soft = this.cachedView
        var cardItem: CardItem? = null
        if (soft != null) {
            cardItem = soft.get()
        }

        if (cardItem != null) {
            return cardItem
        }

        // When AdManager2 has no native ad, a plain Exception propagates and the cache stays
        // unchanged.
        val nativeAd = AdManager2.obtainInstance().getNativeAd(this.config) ?: throw Exception(Base64Decoder.decodeString(byteArrayOf(), 66))

        this.config.setOriginalPlacementId(placementId)

        val createdView = createAdView(context, nativeAd, owner, entry)

        this.cachedView = SoftReference(createdView)
        return createdView
    }

    /**
     * In the blocked branch the result comes from attachRender. In the other branch the display is
     * handed to AdManager2 and true is always returned.
     */
    override fun show(
        uiSession: UiSession,
        viewHost: ViewHost,
        entry: Entry?
    ): Boolean {
        val attachRender: Boolean // 变量声明,用于存储返回值

        val isBlocked = RequestHelper.isBlockedUrl(this.descriptor.getType())

        SettingsHolder.TAG.log(this.adTag, NativeStrings.decodeString(byteArrayOf(), 14) + uiSession.getId() + NativeStrings.decodeString(byteArrayOf(), 98) + isBlocked)

        if (isBlocked) {
            // Registers the entry as the listener for this config before rendering locally.
            AdManager2.obtainInstance().registerListenerById(this.config, entry)
            attachRender = attachRender(uiSession, viewHost, entry)
        } else {
            AdManager2.obtainInstance().showAd(uiSession.getId(), this.config, viewHost, entry)
            // Records the slot only on the delegated path; isAsync records it again when it runs.
            SlotTracker.getInstance().trackSlot(this.config.getId())
            attachRender = true
        }

        // 返回渲染结果
        return attachRender
    }

    /**
     * 获取广告对象
     * @return 广告描述对象
     */
    fun getAdData(): Descriptor {
        return descriptor
    }

    override fun getType(): String {
        return this.config.getType()
    }

    /**
     * Returns the cached card's spanValue, or 0 when there is no cached card.
     */
    override fun getMode(): Int {
        var cardItem: CardItem? = null
        val soft = cachedView
        if (soft != null) {
            cardItem = soft.get()
        }

        return cardItem?.spanValue ?: 0
    }

    val isLoaded: Boolean
        /**
         * 是否已加载完成
         *
         * @return 如果广告配置对象的加载状态等于1,则返回true
         */
        get() = config.getState() == 1

    /**
     * 获取广告的槽位ID
     *
     * @return 返回广告的槽位ID
     */
    fun getSlotId(): Int {
        return this.slotId
    }

    val isMuted: Boolean
        /**
         * 是否被静音
         *
         * @return 返回广告配置对象的静音状态
         */
        get() = this.config.isMuted()

    /**
     * compareAndSet lets the body run at most once, even under concurrent calls. It marks and
     * notifies the config, removes this renderer from the page registry under the descriptor key
     * and records the slot. It also sets the destroyed flag that onRecycle checks. Every call
     * returns true.
     */
    override fun isAsync(): Boolean {
        if (this.destroyed.compareAndSet(false, true)) {
            SettingsHolder.TAG.log(this.adTag, NativeStrings.decodeString(byteArrayOf(), 219))
            this.config.markLoading()
            this.config.notifyReady()
            PageRegistry.getInstance().removeEntry(this.descriptor.getKey(), this)
            SlotTracker.getInstance().trackSlot(this.config.getId())
        }
        return true
    }

    /**
     * 获取广告配置对象
     *
     * @return 返回广告配置对象
     */
    fun getConfig(): AdItem {
        return this.config
    }

    override fun onRecycle() {
        super.onRecycle()
        // The listener is cleared on every recycle, before either branch runs.
        AdManager2.obtainInstance().registerListenerById(this.config, null)

        // The blocked path drops the cached card. It closes and releases the config only if
        // isAsync has already run; otherwise it just marks the ad as not exposed. The other path
        // closes the ad without releasing the config.
        if (RequestHelper.isBlockedUrl(this.descriptor.getType())) {
            cachedView = null

            SettingsHolder.TAG.log(this.adTag, Base64Decoder.decodeString(byteArrayOf(), 36) + this.destroyed.get())
            if (this.destroyed.get()) {
                AdManager2.obtainInstance().dispatchClose(this.config)
                this.config.release()
            } else {
                setVisible(false)
            }
        } else {
            AdManager2.obtainInstance().dispatchClose(this.config)
        }
    }

    fun getLayoutMode(): Int {
        return this.layoutMode
    }

    /**
     * Fires with the inflated container and its clickable views, and turns view ids stored in the
     * card's extras into ViewBinder ids.
     */
    class BannerLayoutCallback(val cardItem: CardItem,
                               val outer: MediaBannerAd,
                               val displayMode: Int,
                               val nativeAd: NativeAd,
                               val entry: Entry?) : Callback2<ViewGroup, List<View>> {
        override fun accept(t: ViewGroup, u: List<View>) {
            val value = this.cardItem.getExtra(NativeStrings.decodeString(byteArrayOf(), 153))
            val titleViewId = value as? Int

            // 该值读取后未被使用
            titleViewId?.toInt()

            // A missing or non-Int extra becomes id 0.
            val descriptionViewId = this.cardItem.getExtra(Base64Decoder.decodeString(byteArrayOf(), 176)) as? Int ?: 0
            val iconImageViewId = this.cardItem.getExtra(NativeStrings.decodeString(byteArrayOf(), 28)) as? Int ?: 0
            val mainImageViewId = this.cardItem.getExtra(NativeStrings.decodeString(byteArrayOf(), 225)) as? Int ?: 0
            val callToActionViewId = this.cardItem.getExtra(Base64Decoder.decodeString(byteArrayOf(), 188)) as? Int ?: 0
            val advertiserViewId = this.cardItem.getExtra(Base64Decoder.decodeString(byteArrayOf(), 47)) as? Int ?: 0
            val optionsViewId = this.cardItem.getExtra(Base64Decoder.decodeString(byteArrayOf(), 103)) as? Int ?: 0

            // 使用Kotlin构建ViewBinder
            val viewBinder = ViewBinder.Builder(t)
                .setDescriptionId(descriptionViewId)
                .setIconId(iconImageViewId)
                .setMainImageId(mainImageViewId)
                .setAdLogoId(advertiserViewId)
                .setMediaViewId(optionsViewId)
                .setCallToActionId(callToActionViewId)
                .build()

            // Both registrations pass the same views with layout params of -1, -1, which is
            // MATCH_PARENT for both width and height.
            nativeAd.registerAd2(t, u, FrameLayout.LayoutParams(-1, -1))
            this.nativeAd.registerAdWithViewBinder(viewBinder, u, FrameLayout.LayoutParams(-1, -1))
        }
    }
}
