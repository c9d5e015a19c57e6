/*
 * Turns each completed request reported by the timing interceptor into one log line and one
 * analytics event, with the success branch going to Logger.info and the failure branch to
 * Logger.error. Both branches build the message in one StringBuilder: '[' and the path, a status
 * code appended by ErrorMessageBuilder, then the cost. The failure line also appends the error and
 * a closing ')'. Each event map sends path, a fixed status label, response code and cost as
 * strings, and the failure event adds the error text as a fifth entry.
 */
package app.http.log

import app.analytics.session.AnalyticsManager
import app.analytics.session.Logger
import app.codec.Base64Decoder
import app.text.ErrorMessageBuilder
import com.x.t.NativeStrings

/**
 * 把 HTTP 完成事件写入 Logger，并通过 AnalyticsManager 上报事件。
 *
 * 供 `RequestTimingInterceptor.ResultListener` 使用，每个请求完成后会触发一次
 * `onCompleted`（成功 / 失败都记）。
 */
class ListenerLogger : RequestTimingInterceptor.ResultListener {

    override fun onCompleted(
        path: String,
        responseCode: Int,
        costTime: Long,
        error: Throwable?
    ) {
        // The branch depends only on whether error is null, not on responseCode, so a 404 that the
        // interceptor reports together with an Exception is logged and tracked as a failure.
        if (error == null) {
            val tag = Base64Decoder.decodeString(byteArrayOf(), 41)
            val builder = StringBuilder()
            builder.append('[')
            builder.append(path)
            // The status is written into builder in place and the return value is not used, so the
            // following appends continue on the same builder.
            ErrorMessageBuilder.appendSuccessStatus(byteArrayOf(), 0, builder, responseCode)
            // append returns the same StringBuilder, so withCost is builder itself, now ending
            // with the cost in ms.
            val withCost = builder.append(Base64Decoder.decodeString(byteArrayOf(), 55)).append(costTime)
            Logger.info(
                tag,
                ErrorMessageBuilder.buildMessage(byteArrayOf(), 159, withCost)
            )
            AnalyticsManager.eventTracker().track(
                NativeStrings.decodeString(byteArrayOf(), 167), mapOf(
                    NativeStrings.decodeString(byteArrayOf(), 147) to path,
                    NativeStrings.decodeString(byteArrayOf(), 246) to NativeStrings.decodeString(byteArrayOf(), 250),
                    Base64Decoder.decodeString(byteArrayOf(), 211) to responseCode.toString(),
                    NativeStrings.decodeString(byteArrayOf(), 174) to costTime.toString()
                )
            )
        } else {
            val tag = Base64Decoder.decodeString(byteArrayOf(), 164)
            val builder = StringBuilder()
            builder.append('[')
            builder.append(path)
            // responseCode is 0 here when the request threw before any response arrived.
            ErrorMessageBuilder.appendFailureStatus(byteArrayOf(), 42, builder, responseCode)
            Logger.error(
                tag,
                builder.append(Base64Decoder.decodeString(byteArrayOf(), 120)).append(costTime)
                    .append(Base64Decoder.decodeString(byteArrayOf(), 0)).append(error).append(')').toString()
            )
            // The numbers are converted with toString because every value in the event map is a
            // String.
            AnalyticsManager.eventTracker().track(
                Base64Decoder.decodeString(byteArrayOf(), 125), mapOf(
                    NativeStrings.decodeString(byteArrayOf(), 156) to path,
                    NativeStrings.decodeString(byteArrayOf(), 166) to Base64Decoder.decodeString(byteArrayOf(), 32),
                    NativeStrings.decodeString(byteArrayOf(), 218) to responseCode.toString(),
                    Base64Decoder.decodeString(byteArrayOf(), 24) to costTime.toString(),
                    Base64Decoder.decodeString(byteArrayOf(), 253) to error.toString()
                )
            )
        }
    }
}
