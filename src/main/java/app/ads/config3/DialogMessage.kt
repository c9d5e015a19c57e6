/*
 * A Serializable holder that Gson fills from JSON for one dialog message, with getters that turn
 * nullable fields into non-null strings. The text, icon and button fields start empty, but an
 * explicit JSON null replaces them. The OrEmpty getters therefore map null to an empty string,
 * while the finish and loading messages fall back to decoded defaults.
 */
package app.ads.config3

import com.google.gson.annotations.SerializedName
import app.strings.StringDecoder
import com.x.t.NativeStrings
import java.io.Serializable

class DialogMessage : Serializable {

    /**
     * The JSON key differs from the property name, so the annotation must keep matching incoming
     * payloads if the property is renamed.
     */
    @SerializedName("finshMsg")
    var finishMsg : String? = null

    @SerializedName("loadingMsg")
    var loadingMsg : String? = null

    @SerializedName("msgId")
    var msgId: String = String()

    @SerializedName("msgType")
    var msgType: String = String()

    @SerializedName("icon1")
    var icon1: String? = String()

    @SerializedName("text1")
    var text1: String? = String()

    @SerializedName("icon2")
    var icon2: String? = String()

    @SerializedName("text2")
    var text2:String? = String()

    @SerializedName("btnText")
    var btnText: String? = String()

    /**
     * The decoded default stays only when the JSON omits this key.
     */
    @SerializedName("per")
    var per: String = NativeStrings.decodeString(byteArrayOf(), 77)


    fun getIcon1OrEmpty(): String {
        return icon1?:String()
    }
    fun getIcon2OrEmpty(): String {
        return icon2?:String()
    }
    fun getText1OrEmpty(): String {
        return text1?:String()
    }
    fun getText2OrEmpty(): String {
        return text2?:String()
    }
    fun getBtnTextOrEmpty(): String {
        return btnText?:String()
    }

    fun getFinishMsgOrDefault(): String {
        // Only null takes the default; an empty string from JSON is returned unchanged.
        return finishMsg?:NativeStrings.decodeString(byteArrayOf(), 114)
    }

    fun getLoadingMsgOrDefault(): String {
        return loadingMsg?: NativeStrings.decodeString(byteArrayOf(), 251)
    }

    companion object {
        /**
         * Computed once, when the companion object is first initialized.
         */
        val tag = StringDecoder.decode()
        @JvmField
        val placeholder = NativeStrings.decodeString(byteArrayOf(), 177)
    }
}
