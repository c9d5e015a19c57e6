/*
 * When the configuration changes with tracking enabled, adds a filter to EventHub that decides for
 * each descriptor whether reporting may go ahead, then logs that decision. The filter reads
 * SdkBootstrap readiness, the SessionTimer expiry and the SDK prefix. onInit does nothing, so the
 * filter is added only in onConfigChanged.
 */
package com.velraria.info

import android.app.Application
import android.content.Context
import app.common.shared.lib.logging.output.Logger
import app.net.config.EventHub
import app.net.config.card.ServiceSessionHolder.Descriptor
import app.init.AppInitializer
import app.cache.SdkBootstrap
import app.cache.async.SessionTimer
import app.codec.Base64Decoder
import app.text.format.builder.MessageFormatter
import com.x.t.NativeStrings

/**
 * 埋点初始化 - Initializer
 *
 * 配置变更时注册数据监听，并判断是否允许上报追踪数据。
 */
class TrackingInitializer : AppInitializer {

    override fun getPriority(): Int = 0

    override fun onCreate(application: Application) {}

    override fun onInit(application: Application, context: Context, trackingEnabled: Boolean) {}

    override fun onConfigChanged(application: Application, trackingEnabled: Boolean) {
        if (!trackingEnabled) return
        // Each call with tracking enabled adds another filter, and nothing here removes earlier
        // ones.
        EventHub.getInstance().addAwakenFilter { holder -> isTrackingAllowed(holder) }
    }

    override fun onTerminate(application: Application) {}

    override fun onTrimMemory(application: Application, level: Int) {}

    /**
     * 判断是否允许追踪上报的逻辑
     */
    private fun isTrackingAllowed(holder: Descriptor): Boolean {
        val sb = SdkBootstrap
        // Order matters: an SDK that is not ready always denies, an expired session defers to
        // shouldTrack, and otherwise only a prefix mismatch together with a matching type denies.
        val allow = when {
            !sb.isReady() -> false
            SessionTimer.isExpired() -> sb.shouldTrack()
            else -> {
                // 前缀不匹配且类型命中任一值时不允许上报，其余情况允许
                !(!sb.getPrefix().startsWith(NativeStrings.decodeString(byteArrayOf(), 144)) &&
                (holder.type == Base64Decoder.decodeString(byteArrayOf(), 190) || holder.type == Base64Decoder.decodeString(byteArrayOf(), 59)))
            }
        }
        val builder = StringBuilder()
        MessageFormatter.appendDecoded(byteArrayOf(), 68, builder, allow)
        // Besides the decision, the log line carries the descriptor name and the current
        // shouldTrack value.
        Logger.dump(builder.append(NativeStrings.decodeString(byteArrayOf(), 205)).append(holder.name)
            .append(NativeStrings.decodeString(byteArrayOf(), 188))
            .append(sb.shouldTrack()).toString())
        return allow
    }
}
