/*
 * AdData answers lifecycle callbacks for one ad slot, mostly by writing logs and events through
 * AdLogger. Two atomic flags make the visibility and enabled-state logs fire once each, and
 * onCreate re-arms them. load turns a MediaItem into a key-value map and sends it. preloadAd sends
 * one or two events depending on the session type. init shows a dialog through DialogLauncher
 * before it logs.
 */
package app.debug.manager

import android.content.Context
import app.cache.AdLogger
import app.codec.Base64Decoder
import app.log.core.MediaItem
import app.net.config.card.ServiceSessionHolder.UiSession
import app.net.config.StringDecoder
import com.x.t.NativeStrings
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 广告数据管理类，处理广告日志上报和状态管理
 */
class AdData : StringDecoder {
    /**
     * Starts true so the first setEnabledState call logs. The compareAndSet in that method turns
     * it false until onCreate sets it again.
     */
    private val createdFlag = AtomicBoolean(true)
    /**
     * Does the same job for updateVisibility as createdFlag does for setEnabledState.
     */
    private val dismissedFlag = AtomicBoolean(true)

    /**
     * 日志字段映射表
     */
    private fun mutableLogFields(adwasp: MediaItem): Map<String, String?> = mapOf(
        NativeStrings.decodeString(byteArrayOf(), 182) to "${adwasp.link}",
        // 媒体类型
        Base64Decoder.decodeString(byteArrayOf(), 177) to when (adwasp.type) {
            // Type 0 and type 1 get their own values, and any other type falls to the last branch.
            0 -> NativeStrings.decodeString(byteArrayOf(), 131)
            // A null tags list counts as empty. Four tags take the first branch, while one tag or
            // null tags take the second.
            1 -> when {  // 按标签数量细分
                (adwasp.tags ?: emptyList()).size >= 3 -> Base64Decoder.decodeString(byteArrayOf(), 123)
                else -> Base64Decoder.decodeString(byteArrayOf(), 240)
            }
            else -> NativeStrings.decodeString(byteArrayOf(), 203)
        },
        // 媒体标签
        NativeStrings.decodeString(byteArrayOf(), 130) to (adwasp.header?.let { it.second ?: NativeStrings.decodeString(byteArrayOf(), 10) } ?: NativeStrings.decodeString(byteArrayOf(), 79)),
        // 占位符信息
        NativeStrings.decodeString(byteArrayOf(), 131) to adwasp.placeholder,
        Base64Decoder.decodeString(byteArrayOf(), 105) to Base64Decoder.decodeString(byteArrayOf(), 70)
    )

    /**
     * 可见性更新回调，仅首次触发时记录日志
     */
    override fun updateVisibility(visibility: Int, visible: Boolean, fromUser: Boolean) {
        // Only the first call after construction or onCreate logs anything. fromUser picks the
        // info or warning level, and the visibility and visible arguments are not used.
        when {
            // 首次展示状态检查
            dismissedFlag.compareAndSet(true, false) -> {
                if (fromUser)
                    AdLogger.i(NativeStrings.decodeString(byteArrayOf(), 219), NativeStrings.decodeString(byteArrayOf(), 180))
                else
                    AdLogger.w(Base64Decoder.decodeString(byteArrayOf(), 205), Base64Decoder.decodeString(byteArrayOf(), 34))

            }
        }
    }

    /**
     * 设置启用状态回调，仅首次触发时记录日志
     */
    override fun setEnabledState(visibility: Int, enabled: Boolean) {
        when {
            // compareAndSet lets only one caller log, even when several threads arrive together.
            createdFlag.compareAndSet(true, false) ->
                AdLogger.i(Base64Decoder.decodeString(byteArrayOf(), 56), Base64Decoder.decodeString(byteArrayOf(), 189))
        }
    }

    /**
     * 初始化回调
     */
    override fun init(context: Context, bit: MediaItem) {
        // The MediaItem argument is not used here.
        DialogLauncher.showWhenResumed(context)
        AdLogger.w(Base64Decoder.decodeString(byteArrayOf(), 87), Base64Decoder.decodeString(byteArrayOf(), 112))
    }

    /**
     * 加载广告回调
     */
    override fun load(context: Context, bit: MediaItem) {
        // The context is not used. Each call builds a fresh map and sends it.
        doLoad(bit)
    }

    /**
     * 获取广告位ID
     * @return 字符串类型的广告位ID
     */
    override fun getCodeId(): String {
        // The slot ID is always the first segment returned by DialogLauncher.getSplitSegment.
        return DialogLauncher.getSplitSegment(0)
    }

    /**
     * 展示广告回调
     */
    override fun showAd(context: Context, bit: UiSession) {
        AdLogger.w(app.strings.StringDecoder.stringText52(), Base64Decoder.decodeString(byteArrayOf(), 247))
    }

    /**
     * 恢复回调
     */
    override fun onResume() {
    }

    /**
     * 销毁回调
     */
    override fun onDestroy() {
    }

    /**
     * 预加载广告回调
     */
    override fun preloadAd(context: Context, bit: UiSession) {
        bit.getType().let {
            // 类型匹配时额外上报一次
            if ( it == NativeStrings.decodeString(byteArrayOf(), 255)) {
                // A matching type produces two events in total, and any other type produces one.
                AdLogger.sendEvent(NativeStrings.decodeString(byteArrayOf(), 78))
            }
        }
        AdLogger.sendEvent(app.strings.StringDecoder.decodeText54())
    }

    /**
     * 创建广告回调
     * 重置创建和消失状态标识
     */
    override fun onCreate() {
        // Re-arms both one-shot logs for the next display cycle.
        createdFlag.set(true)
        dismissedFlag.set(true)
    }

    /**
     * 隐藏广告回调
     */
    override fun hideAd(context: Context, bit: UiSession) {
    }

    /**
     * 上报媒体项数据
     * @param adwasp 媒体数据对象
     */
    private fun doLoad(adwasp: MediaItem) {
        // A null header and a header whose second value is null each get their own fallback value
        // in the map.
        mutableLogFields(adwasp).let {
            AdLogger.sendMap(Base64Decoder.decodeString(byteArrayOf(), 37), it)
        }
    }
}
