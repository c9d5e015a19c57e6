/*
 * Turns an ad SDK's show callbacks into Actions on an ActionDispatcher. Each callback, and the
 * fail and close methods, first writes an error-level log line tagged with this placement and the
 * value of getElapsedMillis, then dispatches the matching Action. The two error callbacks dispatch
 * only while isFinished is false; the other dispatches have no such check. fail and close let
 * callers end the flow themselves with a reason.
 */
package app.lifecycle.session.ads.appopen.SessionState

import app.ads.sdk.api.AdError2
import app.ads.sdk.api.AdInstance
import ad.api.AdManager2
import app.codec.Base64Decoder
import app.common.text.format.concat.DecodedConcat
import app.log.AppLogger
import app.lifecycle.logging.core.ext.error
import app.log.handler.Action
import com.x.t.NativeStrings

open class AdOpenType(
    private val placementId: String
) : ActionDispatcher(), AdManager2.AdShowListener {

    /**
     * Log tag built once at construction from a decoded prefix, the placement id and a closing
     * bracket, so every log line from this instance names its placement.
     */
    private val layoutType = NativeStrings.decodeString(byteArrayOf(), 148) + placementId + "]"

    // ===== AdShowListener 回调 =====
    override fun onDelayElapsed() {
        AppLogger.error(
            layoutType,
            DecodedConcat.buildDecoded(byteArrayOf(), 213, StringBuilder().apply {
                append(Base64Decoder.decodeString(byteArrayOf(), 182))
                append(getElapsedMillis())
            })
        )
        // A delay elapsing counts as a failure, so it takes the same FAILED path as fail, but with
        // a fixed message instead of a caller-supplied reason.
        dispatchWithMessage(Action.FAILED, Base64Decoder.decodeString(byteArrayOf(), 205))
    }

    override fun onAdShown(ad: AdInstance?) {
        AppLogger.error(
            layoutType,
            DecodedConcat.buildDecoded(byteArrayOf(), 175, StringBuilder().apply {
                append(NativeStrings.decodeString(byteArrayOf(), 65))
                append(getElapsedMillis())
            })
        )
        // SHOWN is dispatched even after isFinished turns true, unlike ERROR in the error
        // callbacks.
        dispatch(Action.SHOWN)
    }

    override fun onAdShowFailed(ad: AdInstance?, error: AdError2?) {
        AppLogger.error(
            layoutType,
            buildString {
                append(Base64Decoder.decodeString(byteArrayOf(), 208))
                append(getElapsedMillis())
                append(NativeStrings.decodeString(byteArrayOf(), 85))
                // With a null error, the safe call gives null, which the builder writes as the
                // text null, so the log line is still built.
                append(error?.toJson())
            }
        )
        // Once the dispatcher reports that it has finished, ERROR is no longer dispatched, but the
        // log line above is still written.
        if (!isFinished()) {
            dispatch(Action.ERROR)
        }
    }

    override fun onAdRewarded(ad: AdInstance?) {
        AppLogger.error(
            layoutType,
            DecodedConcat.buildDecoded(byteArrayOf(), 108, StringBuilder().apply {
                append(Base64Decoder.decodeString(byteArrayOf(), 125))
                append(getElapsedMillis())
            })
        )
        dispatch(Action.REWARDED)
    }

    override fun onAdClicked(ad: AdInstance?) {
        AppLogger.error(
            layoutType,
            DecodedConcat.buildDecodedAlt(byteArrayOf(), 28, StringBuilder().apply {
                append(NativeStrings.decodeString(byteArrayOf(), 59))
                append(getElapsedMillis())
            })
        )
        dispatch(Action.CLICKED)
    }

    override fun onAdClosed(ad: AdInstance?) {
        AppLogger.error(
            layoutType,
            DecodedConcat.buildDecodedAlt(byteArrayOf(), 214, StringBuilder().apply {
                append(NativeStrings.decodeString(byteArrayOf(), 95))
                append(getElapsedMillis())
            })
        )
        dispatch(Action.CLOSED)
    }

    override fun onAdError(error: AdError2?) {
        AppLogger.error(
            layoutType,
            buildString {
                append(Base64Decoder.decodeString(byteArrayOf(), 40))
                append(getElapsedMillis())
                append(NativeStrings.decodeString(byteArrayOf(), 76))
                append(error?.toJson())
            }
        )
        // Same guard as in onAdShowFailed: an error arriving after the flow has finished is logged
        // only.
        if (!isFinished()) {
            dispatch(Action.ERROR)
        }
    }

    /**
     * 处理打开广告的失败
     * @param reason 失败原因
     */
    fun fail(reason: String = NativeStrings.decodeString(byteArrayOf(), 77)) {
        // 记录错误日志，包含经过的时间信息
        AppLogger.error(
            layoutType, 
            // 构建错误消息，包含经过的时间
            DecodedConcat.buildDecoded(
                byteArrayOf(), 207,
                StringBuilder().apply {
                    append(Base64Decoder.decodeString(byteArrayOf(), 130))
                    append(getElapsedMillis())
                }
            )
        )
        // 调用失败处理方法
        dispatchWithMessage(
            Action.FAILED,
            reason
        )
    }

    /**
     * Dispatches CLOSED with a reason message, while onAdClosed dispatches CLOSED without one.
     */
    fun close(reason: String = Base64Decoder.decodeString(byteArrayOf(), 200)) {
        AppLogger.error(
            layoutType,
            DecodedConcat.buildDecoded(byteArrayOf(), 231, StringBuilder().apply {
                append(NativeStrings.decodeString(byteArrayOf(), 36))
                append(getElapsedMillis())
            })
        )
        dispatchWithMessage(Action.CLOSED, reason)
    }
}
