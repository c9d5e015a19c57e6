/*
 * Implements AdData by forwarding level start, finish and failure and named events to the
 * analytics manager, with each level number sent as its decimal text. Both event paths first
 * gather device information and merge in any caller parameters. They then log the event name with
 * that map and report the event with the app context.
 */
package app.feature.base.tracking

import app.platform.core.logging.api.AdData

class Tracker : AdData {

    override fun startLevel2(timelevel1: Int) {
        analytics.bridge.AnalyticsManager.getInstance().startLevel(timelevel1.toString())
    }

    override fun finishLevel2(timelevel1: Int) {
        analytics.bridge.AnalyticsManager.getInstance().finishLevel(timelevel1.toString(), "")
    }

    override fun trackEvent(eventname: String, params: Map<String, String>) {
        val generalinfo = app.agent.device.DeviceInfoCollector.instance.collectInfo(false)
        if (params.isNotEmpty()) {
            // collectInfo must return a mutable map for putAll to work. A caller entry replaces
            // any device entry with the same key.
            generalinfo.putAll(params)
        }
        app.agent.core.UserAgentHolder.log(
            com.x.t.NativeStrings.decodeString(byteArrayOf(), 9),
            app.util.LogFormatter.MessageFormatter.ErrorMessageBuilder.builderOf(eventname).append(app.codec.Base64Decoder.decodeString(byteArrayOf(), 34)).append(generalinfo).toString()
        )
        analytics.bridge.AnalyticsManager.getInstance().event(app.background.io.AppContext.instance.context, eventname, generalinfo)
    }

    override fun failLevel2(timelevel1: Int) {
        analytics.bridge.AnalyticsManager.getInstance().failLevel(timelevel1.toString(), "")
    }

    /**
     * Works like trackEvent but merges no extra parameters, so only device information is reported
     * under reqKey.
     */
    override fun send(reqKey: String) {
        val generalinfo = app.agent.device.DeviceInfoCollector.instance.collectInfo(false)
        app.agent.core.UserAgentHolder.log(
            com.x.t.NativeStrings.decodeString(byteArrayOf(), 40),
            app.util.LogFormatter.MessageFormatter.ErrorMessageBuilder.builderOf(reqKey).append(com.x.t.NativeStrings.decodeString(byteArrayOf(), 65)).append(generalinfo).toString()
        )
        analytics.bridge.AnalyticsManager.getInstance().event(app.background.io.AppContext.instance.context, reqKey, generalinfo)
    }

    companion object {
        @JvmField
        val DECODED_TEXT: String = com.x.t.NativeStrings.decodeString(byteArrayOf(), 50)
    }
}
