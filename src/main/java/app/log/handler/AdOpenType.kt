/*
 * Receives ad lifecycle callbacks and turns them into log lines, tracking events and follow-up
 * tasks. Each status change is described by joining describeEvent, typeName and formatDetails into
 * one info log, and recordEvent then sends tracking events for the onHidden type. A no-fill status
 * whose source id passes the registry's suffix check is wrapped in a SessionHolder and queued in
 * the shared TaskRegistry. The class keeps no per-event state, so the one lazily built instance
 * can serve every caller.
 */
package app.log.handler

import ad.api.AdInfo as AdEvent
import ad.api.AdRequest.AdRequestSource
import ad.api.core.manager.ContentFragment as AdManager
import ad.api.AdError2 as DeviceInfo
import ad.api.core.manager.AdOpenType as LogEntry
import app.net.config.model.state.Descriptor
import app.lifecycle.session.SessionHolder
import app.log.AppLogger
import app.net.config.TaskRegistry
import app.track.EventTracker
import codec.ByteCodecs
import codec.format.MessageFormatter
import com.x.t.NativeStrings
import java.util.Locale

class AdOpenType : AdManager.AdCallback {

    companion object {
        /**
         * Built on first access, and Kotlin's default lazy mode is synchronized, so concurrent
         * first callers get the same object.
         */
        val instance: AdOpenType by lazy {
            AdOpenType()
        }

        @JvmField
        val adInitListener: String = ByteCodecs.decode(byteArrayOf(), 174)
    }

    /**
     * Joins decoded labels with the placement id, type, source id, lowercased platform name,
     * placement and timeout; a null event gives a single decoded fallback instead.
     */
    private fun describeEvent(event: AdEvent?): String {
        if (event == null) {
            return ByteCodecs.decode(byteArrayOf(), 202)
        }
        return ByteCodecs.decode(byteArrayOf(), 12) + event.placementId +
            ByteCodecs.decode(byteArrayOf(), 240) + event.type +
            NativeStrings.decode(byteArrayOf(), 64) + event.sourceId +
            ByteCodecs.decode(byteArrayOf(), 227) + event.platformName.lowercase(Locale.getDefault()) +
            NativeStrings.decode(byteArrayOf(), 178) + event.placement +
            ByteCodecs.decode(byteArrayOf(), 72) + event.timeout
    }

    /**
     * Returns empty text unless the type is ERROR_TIMEOUT and both the event and its deviceInfo
     * are present.
     */
    private fun formatDetails(event: AdEvent?, type: Int): String {
        // 只有结果类型才显示详情
        if (type != AdEvent.ERROR_TIMEOUT || event == null) {
            return ""
        }

        val deviceInfo = event.deviceInfo ?: return ""
        val sb = StringBuilder()

        sb.append(ByteCodecs.decode(byteArrayOf(), 242))

        // 设备标识
        if (deviceInfo.deviceId.isNullOrEmpty().not()) {
            sb.append(ByteCodecs.decode(byteArrayOf(), 150))
            sb.append(deviceInfo.deviceId)
            sb.append(NativeStrings.decode(byteArrayOf(), 95))
        }

        // 应用包名
        if (deviceInfo.packageName.isNullOrEmpty().not()) {
            sb.append(ByteCodecs.decode(byteArrayOf(), 20))
            sb.append(deviceInfo.packageName)
            sb.append(NativeStrings.decode(byteArrayOf(), 37))
        }

        // 应用版本
        if (deviceInfo.appVersion.isNullOrEmpty().not()) {
            sb.append(NativeStrings.decode(byteArrayOf(), 106))
            sb.append(deviceInfo.appVersion)
            sb.append(ByteCodecs.decode(byteArrayOf(), 153))
        }

        // 额外信息
        if (deviceInfo.extra.isNullOrEmpty().not()) {
            // Unlike the fields above, extra gets no trailing separator.
            sb.append(NativeStrings.decode(byteArrayOf(), 200))
            sb.append(deviceInfo.extra)
        }

        return MessageFormatter.ErrorMessageBuilder.buildWithKey(byteArrayOf(), 227, sb)
    }

    /**
     * Always returns the name followed by the numeric code in brackets, so an unlisted code such
     * as 99 still yields "[99]" and the log keeps the raw value.
     */
    private fun typeName(type: Int): String {
        val name = when (type) {
            AdEvent.ERROR_NETWORK -> NativeStrings.decode(byteArrayOf(), 71)
            AdEvent.ERROR_TIMEOUT -> NativeStrings.decode(byteArrayOf(), 5)
            AdEvent.ERROR_NO_FILL -> NativeStrings.decode(byteArrayOf(), 66)
            AdEvent.ERROR_INVALID -> NativeStrings.decode(byteArrayOf(), 103)
            AdEvent.onHidden -> NativeStrings.decode(byteArrayOf(), 71)
            AdEvent.bindContent -> ByteCodecs.decode(byteArrayOf(), 2)
            AdEvent.EVENT_SHOW -> NativeStrings.decode(byteArrayOf(), 222)
            AdEvent.EVENT_CLICK -> ByteCodecs.decode(byteArrayOf(), 3)
            else -> ""
        }

        return "${name}[${type}]"
    }

    /**
     * Only the onHidden type produces tracking: two events keyed by the request id, the first
     * built with buildWithKey and REQUEST_LOG params, the second with finishWithKey and
     * gameAwakened params. A null event or any other type sends nothing.
     */
    private fun recordEvent(event: AdEvent?, type: Int) {
        if (null == event) return
        if (AdEvent.onHidden == type) {
            EventTracker.instance.logEvent(
                MessageFormatter.ErrorMessageBuilder.buildWithKey(
                    byteArrayOf(), 157,
                    StringBuilder().append(ByteCodecs.decode(byteArrayOf(), 191)).append(event.requestId)
                ),
                event.params(AdRequestSource.REQUEST_LOG)
            )
            EventTracker.instance.logEvent(
                MessageFormatter.ErrorMessageBuilder.finishWithKey(
                    byteArrayOf(), 111,
                    StringBuilder().append(ByteCodecs.decode(byteArrayOf(), 245)).append(event.requestId)
                ),
                event.params(AdRequestSource.gameAwakened)
            )
        }
    }


    override fun onStatusChanged(event: AdEvent?, type: Int) {
        // The log line is built before any branching, so every status is logged, including one
        // with a null event.
        val str = describeEvent(event) + " ${typeName(type)} " + formatDetails(event, type)
        val tag = ByteCodecs.decode(byteArrayOf(), 226)
        AppLogger.info(
            tag,
            MessageFormatter.ErrorMessageBuilder.buildWithText(byteArrayOf(), 155, StringBuilder(), str)
        )
        recordEvent(event, type)
        // These three values must all be non-null before a no-fill event is queued.
        val slotId = event?.placementId
        val content = event?.sourceId
        val network = event?.type
        if (AdEvent.ERROR_NO_FILL==type && null != slotId && null != content && null != network) {
            val checkService = TaskRegistry.instance
            // Only a source id that passes the registry's suffix check is queued.
            if (checkService.hasValidSuffix(content)) {
                val holder = SessionHolder(
                    event.placement, Descriptor(slotId, network, content)
                )
                holder.timeoutMillis = event.timeout
                // The lambda captures the event, so isReady is read each time the lambda runs
                // rather than once here.
                holder.setCondition { event.isReady }
                checkService.addItem(holder)
            }
        }
    }

    override fun onResult(event: AdEvent?, type: LogEntry?, info: DeviceInfo?) {
        // A cancelled result logs only the description. Any other type, including null, also
        // appends info as JSON, and a null info is joined as the text null.
        if (type == LogEntry.cancelled) {
            AppLogger.info(
                ByteCodecs.decode(byteArrayOf(), 33),
                NativeStrings.decode(byteArrayOf(), 208) + describeEvent(event)
            )
        } else {
            AppLogger.info(
                NativeStrings.decode(byteArrayOf(), 7),
                NativeStrings.decode(byteArrayOf(), 35) + describeEvent(event) +
                    ByteCodecs.decode(byteArrayOf(), 105) + info?.toJson()
            )
        }
    }

    override fun onLoaded(event: AdEvent?) {}

    /**
     * A null event still logs, using describeEvent's fallback text.
     */
    override fun onClick(event: AdEvent?) {
        AppLogger.info(
            NativeStrings.decode(byteArrayOf(), 221),
            NativeStrings.decode(byteArrayOf(), 31) + describeEvent(event)
        )
    }
}
