/*
 * Checks URLs against lists from the RequestConfig singleton, turns ad request codes, failures and
 * fields into log text built from encoded string tables, removes AdImageView children from a
 * ViewGroup, copies data between an AdRequest and a RequestSpec, and forwards lifecycle actions to
 * request callbacks. The object keeps no state besides LOG_TAG, and every URL check reads
 * RequestConfig.getInstance() again on each call.
 */
package app.sync

import ad.api.AdRequest
import app.codec.Base64Decoder
import app.log.AppLogger
import app.log.LogFormatter
import app.log.handler.Action
import app.net.config.RequestConfig
import app.net.config.card.ServiceSessionHolder.RequestSpec
import app.settings2.SettingsHolder
import app.ui.image.AdImageView
import com.x.t.NativeStrings

import android.view.View
import android.view.ViewGroup
import java.util.Locale

object RequestHelper {
    @JvmField
    val LOG_TAG: String = NativeStrings.decodeString(byteArrayOf(), 104)

    /**
     * True only when the exact string is in the excludes collection, with no prefix or pattern
     * matching here.
     */
    fun isBlockedUrl(url: String): Boolean {
        return RequestConfig.getInstance().getExcludes().contains(url)
    }

    /**
     * Unlike the two list checks, this leaves the matching rule to RequestConfig.isAllowed.
     */
    fun isAllowedUrl(url: String): Boolean {
        return RequestConfig.getInstance().isAllowed(url)
    }

    /**
     * A known code gets its decoded label followed by the number in brackets, while a code that
     * matches no branch yields only the bracketed number, such as "[42]" when 42 matches none.
     */
    fun describeErrorCode(code: Int): String {
        val builder = StringBuilder()
        when (code) {
            AdRequest.ERROR_NETWORK -> builder.append(Base64Decoder.decodeString(byteArrayOf(),221))
            AdRequest.ERROR_TIMEOUT -> builder.append(Base64Decoder.decodeString(byteArrayOf(),181))
            AdRequest.ERROR_NO_FILL -> builder.append(Base64Decoder.decodeString(byteArrayOf(),243))
            AdRequest.ERROR_INVALID -> builder.append(Base64Decoder.decodeString(byteArrayOf(),15))
            AdRequest.onHidden -> builder.append(Base64Decoder.decodeString(byteArrayOf(),2))
            AdRequest.bindContent -> builder.append(NativeStrings.decodeString(byteArrayOf(),167))
            AdRequest.EVENT_SHOW -> builder.append(NativeStrings.decodeString(byteArrayOf(),159))
            AdRequest.EVENT_CLICK -> builder.append(NativeStrings.decodeString(byteArrayOf(),188))
        }
        builder.append("[").append(code).append("]")
        return builder.toString()
    }

    fun removeAdViews(group: ViewGroup) {
        val childCount = group.childCount
        var adViews: ArrayList<View>? = null
        // Children are first collected and removed afterwards, because removing inside this
        // indexed loop would shift later children down and skip some of them.
        for (i in 0 until childCount) {
            val child = group.getChildAt(i)
            if (child is AdImageView) {
                // The list is created lazily on the first AdImageView, so when there is no match
                // no list is allocated. ArrayList.add returns true, so the elvis branch runs only
                // while the list is still null.
                adViews?.add(child) ?: let {
                    adViews = ArrayList()
                    adViews?.add(child)
                }
            }
        }
        adViews?.takeIf { it.isNotEmpty() }?.forEach { group.removeView(it) }
    }

    /**
     * An exact-match lookup in the whitelist collection, parallel to isBlockedUrl.
     */
    fun isTrustedUrl(url: String): Boolean {
        return RequestConfig.getInstance().getWhitelist().contains(url)
    }

    /**
     * Only ERROR_TIMEOUT produces text. Any other code, a null request or null device info returns
     * an empty string.
     */
    fun describeFailure(request: AdRequest?, code: Int): String {
        return when (code) {
            AdRequest.ERROR_TIMEOUT -> request?.getDeviceInfo()?.let {
                StringBuilder().let { sb ->
                    sb.append(NativeStrings.decodeString(byteArrayOf(),123))
                    // Each device field is appended only when it is non-null and non-empty, so a
                    // missing field leaves no stray separator labels in the message.
                    if (!it.deviceId.isNullOrEmpty()) {
                        sb.append(Base64Decoder.decodeString(byteArrayOf(),244)).append(it.deviceId).append(Base64Decoder.decodeString(byteArrayOf(),93))
                    }
                    if (!it.packageName.isNullOrEmpty()) {
                        sb.append(Base64Decoder.decodeString(byteArrayOf(),229)).append(it.packageName).append(Base64Decoder.decodeString(byteArrayOf(),219))
                    }
                    if (!it.appVersion.isNullOrEmpty()) {
                        sb.append(NativeStrings.decodeString(byteArrayOf(),220)).append(it.appVersion).append(Base64Decoder.decodeString(byteArrayOf(),219))
                    }
                    if (!it.extra.isNullOrEmpty()) {
                        sb.append(Base64Decoder.decodeString(byteArrayOf(),150)).append(it.extra)
                    }
                    LogFormatter.MessageFormatter.ErrorMessageBuilder.buildMessage(
                        byteArrayOf(103),229,
                        sb
                    )
                }
            } ?: ""
            else -> ""
        }
    }

    /**
     * This does nothing for a null request. The method and URL flow from the request into data,
     * while the headers flow from data back into the request.
     */
    fun applyRequestData(request: AdRequest?, data: RequestSpec) {
        request?.let { req ->
            val method = req.getMethod()?.lowercase(Locale.getDefault()) ?: ""
            // The method is lowercased with the default locale, and a null method is stored as an
            // empty string.
            data.setMethod(method)
            data.setUrl(req.getUrl())
            // Null headers are skipped, and each entry is added through req.addHeader in the map's
            // iteration order.
            data.getHeaders()?.run { forEach { (key, value) -> req.addHeader(key, value) } }
        }
    }

    /**
     * A null request yields a fixed decoded placeholder. Otherwise id, type, placement, lowercased
     * method, body and URL are joined, each after its own decoded label.
     */
    fun describeRequest(request: AdRequest?): String {
        return if (null == request) {
            Base64Decoder.decodeString(byteArrayOf(),170)
        } else {
            StringBuilder()
                .append(NativeStrings.decodeString(byteArrayOf(),135)).append(request.getId())
                .append(NativeStrings.decodeString(byteArrayOf(),174)).append(request.getType())
                .append(Base64Decoder.decodeString(byteArrayOf(),243)).append(request.getPlacement())
                .append(Base64Decoder.decodeString(byteArrayOf(),180)).append(request.getMethod().lowercase(Locale.getDefault()))
                .append(Base64Decoder.decodeString(byteArrayOf(),134)).append(request.getBody())
                .append(NativeStrings.decodeString(byteArrayOf(),191)).append(request.getUrl())
                .toString()
        }
    }

    /**
     * The action is logged on every call, before any dispatch.
     */
    fun dispatchAction(request: AdRequest, action: Action) {
        AppLogger.debug(
            SettingsHolder.logTag,
            NativeStrings.decodeString(byteArrayOf(),186),
            NativeStrings.decodeString(byteArrayOf(),146) + action
        )
        // Only SHOWN, LOADED and CLOSED reach a request callback, and any other Action is ignored
        // after logging.
        @Suppress("NON_EXHAUSTIVE_WHEN")
        when (action) {
            Action.SHOWN -> request.onAdShown()
            Action.LOADED -> request.onAdLoaded()
            Action.CLOSED -> request.onAdClosed()
            else -> {}
        }
    }
}
