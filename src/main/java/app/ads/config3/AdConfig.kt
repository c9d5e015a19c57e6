/*
 * Holds ad settings read from JSON with Gson, where each SerializedName key maps a JSON field such
 * as sdkType, appid or newsAdInterval onto a property whose name often differs from that key. Most
 * numeric settings are kept as strings, and read-only properties turn them into Ints or a boolean
 * with fixed fallbacks. sdkType is compared against three fixed values, and toString summarises
 * the main fields.
 */
package app.ads.config3

import app.codec.Base64Decoder
import com.google.gson.annotations.SerializedName
import app.log.core.LogContext
import app.text.StuckMessageBuilder
import com.x.t.NativeStrings

@kotlin.Suppress("SpellCheckingInspection")
class AdConfig {
    companion object {
        @JvmField
        val NATIVE_DECODED_TEXT: String = NativeStrings.decodeString(byteArrayOf(), 76)
        @JvmField
        val DECODED_TEXT: String = Base64Decoder.decodeString(byteArrayOf(), 50)
        @JvmField
        val EXTRA_DECODED_TEXT: String = Base64Decoder.decodeString(byteArrayOf(), 54)

        @JvmStatic
        @Deprecated("no use")
        fun noUse1() {

        }

        @JvmStatic
        @Deprecated("no use")
        fun noUse2() {

        }

        @JvmStatic
        @Deprecated("no use")
        fun noUse3() {

        }

        @JvmStatic
        @Deprecated("no use")
        fun noUse4() {

        }

        @JvmStatic
        @Deprecated("no use")
        fun noUse5() {

        }

        @JvmStatic
        @Deprecated("no use")
        fun noUse6() {

        }

        @JvmStatic
        @Deprecated("no use")
        fun noUse7() {

        }

        @JvmStatic
        @Deprecated("no use")
        fun noUse8() {

        }

        @JvmStatic
        @Deprecated("no use")
        fun noUse9() {

        }
    }
    @SerializedName("tt") val ViewBinder: LogContext.AppId? = null
    @SerializedName("baidu") val StyleConstants: LogContext.AppCode? = null
    @SerializedName("sdkType") var adInitListener = ""
    /**
     * 是否使用信息流广告，开关， 1:使用 0：不使用
     */
    @SerializedName("useNewsAd") var AdOpenType = NativeStrings.decodeString(byteArrayOf(), 229)
    /**
     * 第一条广告的位置值
     */
    @SerializedName("newsFirstAd") var AdError2 = Base64Decoder.decodeString(byteArrayOf(), 245)
    /**
     * 广告间隔
     */
    @SerializedName("newsAdInterval") var filterWords = Base64Decoder.decodeString(byteArrayOf(), 247)
    @SerializedName("newsFont") var Strings = Base64Decoder.decodeString(byteArrayOf(), 47)

    @SerializedName("appid") var appid = ""
    @SerializedName("code") var gameAwakened = ""
    @SerializedName("appkey") var closeButton = ""
    @SerializedName("list_msg") var awakenPending = ""

    /**
     * These two use ConfigKey instead of SerializedName, so Gson gets no renamed key from this
     * line.
     */
    @ConfigKey("s1") var LinkPromptFragment = ""
    @ConfigKey("t1") var titleView = ""

    @SerializedName("video_back") var actionView = ""
    @SerializedName("video_base") var descriptionView = ""
    @SerializedName("related_msg") var relatedMsg = ""

    @field:SerializedName("highAdStyle")
    var highAdStyles: MutableList<AdConfig2.ConfigItem>? = null

    @field:SerializedName("minInterval")
    var minInterval: String? = NativeStrings.decodeString(byteArrayOf(), 18)

    @field:SerializedName("maxInterval")
    var maxInterval: String? = ""

    @field:SerializedName("highAdFas")
    var highAdFas: String = Base64Decoder.decodeString(byteArrayOf(), 162)

    /**
     * Each isSdkType check is an exact, case-sensitive match of the sdkType text against one fixed
     * value.
     */
    val isSdkTypeA
        get() = adInitListener == NativeStrings.decodeString(byteArrayOf(), 193)

    val isSdkTypeB
        get() = adInitListener == NativeStrings.decodeString(byteArrayOf(), 236)

    val isSdkTypeC
        get() = adInitListener == Base64Decoder.decodeString(byteArrayOf(), 209)

    /**
     * Falls back to 1 when newsFont is not a whole number, for example "2" gives 2 but "abc" or ""
     * gives 1.
     */
    val newsFontValue
        get() = Strings.toIntOrNull() ?: 1

    /**
     * Only a value that parses to 1 enables news ads: "1" or "01" gives true, while "0", " 1" or
     * "" gives false.
     */
    val isUseNewsAd
        get() = (AdOpenType.toIntOrNull() ?: 0) == 1

    val newsFirstAdValue
        get() = AdError2.toIntOrNull() ?: 1

    /**
     * The interval defaults to 3 when the text does not parse, so "5" gives 5 and "x" gives 3.
     */
    val newsAdIntervalValue
        get() = filterWords.toIntOrNull() ?: 3

    /**
     * Appends labelled sdkType, appid, useNewsAd, newsFirstAd and newsAdInterval values, then
     * hands the builder, the newsFont text and a closing ']' to appendAndToString for the final
     * string.
     */
    override fun toString() = StuckMessageBuilder.appendAndToString(StringBuilder()
        .append(Base64Decoder.decodeString(byteArrayOf(), 182)).append(adInitListener)
        .append(NativeStrings.decodeString(byteArrayOf(), 225)).append(appid)
        .append(NativeStrings.decodeString(byteArrayOf(), 121)).append(AdOpenType)
        .append(NativeStrings.decodeString(byteArrayOf(), 69)).append(AdError2)
        .append(Base64Decoder.decodeString(byteArrayOf(), 139)).append(filterWords)
        .append(NativeStrings.decodeString(byteArrayOf(), 190)), Strings, ']')
}
