package app.ads.config3

import app.serial.json.annotations.JsonKey
import app.strings.StringDecoder
import com.x.t.NativeStrings
import java.io.Serializable

class DialogMessage : Serializable {

    @JsonKey("finshMsg")
    var finishMsg : String? = null

    @JsonKey("loadingMsg")
    var loadingMsg : String? = null

    @JsonKey("msgId")
    var msgId: String = String()

    @JsonKey("msgType")
    var msgType: String = String()

    @JsonKey("icon1")
    var icon1: String? = String()

    @JsonKey("text1")
    var text1: String? = String()

    @JsonKey("icon2")
    var icon2: String? = String()

    @JsonKey("text2")
    var text2:String? = String()

    @JsonKey("btnText")
    var btnText: String? = String()

    @JsonKey("per")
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
        return finishMsg?:NativeStrings.decodeString(byteArrayOf(), 114)
    }

    fun getLoadingMsgOrDefault(): String {
        return loadingMsg?: NativeStrings.decodeString(byteArrayOf(), 251)
    }

    companion object {
        val tag = StringDecoder.decode()
        @JvmField
        val placeholder = NativeStrings.decodeString(byteArrayOf(), 177)
    }
}
