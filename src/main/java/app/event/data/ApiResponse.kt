/*
 * Wraps an API reply as a Gson-mapped holder of a numeric code, message, status text, optional
 * payload and message type, with companion factories that build success and failure replies.
 * Success and failure are judged by the code alone, so a code other than 200 or -1 counts as
 * neither. The status text is checked on its own against a fixed decoded string.
 */
package app.event.data

import app.codec.Base64Decoder
import com.google.gson.annotations.SerializedName
import com.x.t.NativeStrings

/**
 * api接口返回数据
 */
data class ApiResponse<T>(
    @SerializedName("code")
    var code:Int=0,
    @SerializedName("message")
    var message: String?="",
    @SerializedName("status")
    var status: String="",
    @SerializedName("data")
    var data:T?=null,
    @SerializedName("mT")
    var msgType: String="",
) {
    //通信是否成功
    fun isSuccess():Boolean{
        return code== SUCCESS_CODE
    }

    //通信是否错误
    fun isFailure():Boolean{
        return code== FAILURE_CODE
    }

    //状态字段是否匹配
    fun isStatusOk():Boolean{
        // Independent of code: a reply can be isSuccess yet fail this check, as success() leaves
        // status empty.
        return status== NativeStrings.decodeString(byteArrayOf(), 219)
    }

    //只输出data是否存在，不输出其内容
    override fun toString(): String {
        // Prints only whether data is non-null, so the payload itself never appears in the text; a
        // null message prints as "null".
        return NativeStrings.decodeString(byteArrayOf(), 60) + code +
                NativeStrings.decodeString(byteArrayOf(), 167) + message +
                Base64Decoder.decodeString(byteArrayOf(), 80) + status +
                NativeStrings.decodeString(byteArrayOf(), 22) + (data != null) +
                NativeStrings.decodeString(byteArrayOf(), 115) + msgType +
                NativeStrings.decodeString(byteArrayOf(29, 52), 101)
    }

    companion object{
        val FAILURE_CODE = -1
        val SUCCESS_CODE = 200

        fun <T> success(data:T):ApiResponse<T>{
            return ApiResponse(SUCCESS_CODE, Base64Decoder.decodeString(byteArrayOf(), 218),"",data, "")
        }
        /**
         * Delegates to error with the default code -1, so failure(msg).isFailure() is true.
         */
        fun <T> failure(message: String?): ApiResponse<T> = error(message = message)
        fun <T> error(code :Int = FAILURE_CODE,message:String? = Base64Decoder.decodeString(byteArrayOf(), 215)):ApiResponse<T>{
            return ApiResponse(code,message,"",null, "")
        }
    }
}
