/*
 * Holds one tag fixed at construction, plus a message, a channel and an optional AppId and
 * AppCode, each changed through plain setters. AppId and AppCode are Gson-mapped data classes
 * whose private fields use the JSON keys "appid" and "code". The companion holds three Int
 * constants and three strings decoded when the class loads. Nothing here validates or links the
 * fields, so callers decide which fields are set and in what order.
 */
package app.log.core

import com.x.t.NativeStrings
import com.google.gson.annotations.SerializedName
import support.runtime.strings.codec.impl.StringCodec
import support.runtime.text.builder.impl.StringBuilders

class AdOpenType(private val tag: String) {
    companion object {
        const val gameAwakened: Int = 0
        const val closeButton: Int = 1
        const val awakenPending: Int = 2

        @JvmField
        val ViewBinder: String = StringCodec.decode(byteArrayOf(), 40)
        @JvmField
        val StyleConstants: String = NativeStrings.decodeString(byteArrayOf(), 232)
        @JvmField
        val SettingKey: String = NativeStrings.decodeString(byteArrayOf(), 236)
    }

    private var appId: AppId? = null
    private var appCode: AppCode? = null
    private var message: String = ""
    /**
     * The default comes from a decoded string until setChannel replaces it.
     */
    private var channel: String = NativeStrings.decodeString(byteArrayOf(), 111)

    /**
     * An exact, case-sensitive equality check against the constructor tag, which getAuthor also
     * returns.
     */
    fun matchesTag(other: String): Boolean = tag == other

    fun getMessage(): String {
        return message
    }

    fun getAuthor(): String {
        return tag
    }

    fun setAppId(value: AppId?) {
        appId = value
    }

    fun getChannel(): String {
        return channel
    }

    fun getAppId(): AppId? {
        return appId
    }

    fun setChannel(channel: String) {
        this.channel = channel
    }

    fun setMessage(message: String) {
        this.message = message
    }

    fun setAppCode(appCode: AppCode?) {
        this.appCode = appCode
    }

    fun getAppCode(): AppCode? {
        return appCode
    }

    data class AppId(
        @field:SerializedName("appid")
        private val appId: String?
    ) {
        fun getAppId(): String? {
            return appId
        }

        /**
         * The output is decoded label text, then the appId, then a decoded suffix. A null appId is
         * appended as the text "null".
         */
        override fun toString(): String {
            return StringBuilders.buildWithDecodedSuffix(
                byteArrayOf(-103), 166,
                StringBuilder()
                    .append(StringCodec.decode(byteArrayOf(), 45))
                    .append(this.appId)
            )
        }
    }

    /**
     * Both JSON keys map to private fields, and the getters return them unchanged.
     */
    data class AppCode(
        @field:SerializedName("appid")
        private val appId: String?,
        @field:SerializedName("code")
        private val code: String
    ) {
        fun getAppId(): String? {
            return appId
        }

        fun getCode(): String {
            return code
        }

        override fun toString(): String {
            // The output shows appId and code, each after a decoded label, and ends with a decoded
            // closing piece.
            return StringBuilders.buildWithDecodedEnd(
                byteArrayOf(), 44,
                StringBuilder()
                    .append(StringCodec.decode(byteArrayOf(), 209)).append(appId)
                    .append(NativeStrings.decodeString(byteArrayOf(), 244)).append(code)
            )
        }

    }
}
