package app.net.api.loader.repository

import api.AdOpenType
import app.codec.Base64Decoder
import com.x.t.NativeStrings
import okio.ByteString.Companion.encodeUtf8

/** The config requests' parameters and signature: api.AdOpenType's base parameters and signing, with a given key. */
class RequestParams private constructor() {
    fun baseParams(): MutableList<Pair<String, String>> = AdOpenType.baseParams()

    fun params(): MutableList<Pair<String, String>> = AdOpenType.baseParams()

    fun sign(params: MutableList<Pair<String, String>>): String = AdOpenType.signBase64(params)

    /** Signs as [AdOpenType.signBase64] does, with [key] in place of the app key. */
    fun signWithKey(key: String, params: MutableList<Pair<String, String>>): String {
        params.sortBy { it.first }
        val signature = (join(params) + NativeStrings.decode(byteArrayOf(), 161) + key).encodeUtf8().md5().hex()
        params.add(Base64Decoder.decodeString(byteArrayOf(), 154) to signature)
        return join(params).encodeUtf8().base64Url()
    }

    private fun join(params: List<Pair<String, String>>): String =
        params.filter { it.first.isNotEmpty() && it.second.isNotEmpty() }
            .joinToString(NativeStrings.decode(byteArrayOf(), 63)) { "${it.first}=${it.second}" }

    companion object {
        @JvmStatic
        val instance by lazy { RequestParams() }
    }
}
