/*
 * Builds and signs request parameters from the app data returned by AdInitListener.appInfo(). A
 * caller takes a list from baseParams, adds its own pairs and passes it to a sign method. That
 * method sorts the list by key, joins it, and hashes the join plus a decoded suffix and the app
 * key with MD5. signMd5 returns only the hex digest, while signBase64 and signWithFlag append the
 * digest (and a type flag) to the list and return the whole join as URL-safe Base64. headerParams
 * builds a separate, smaller list from the same app data.
 */
package api

import app.codec.Base64Decoder
import app.sdk.AdInitListener
import app.text.StringBuilders
import com.x.t.NativeStrings
import okio.ByteString.Companion.encodeUtf8

object AdOpenType {
    // Orders pairs by key; null entries go last
    private val keyOrder = nullsLast(compareBy<Pair<String, String>>({ it.first }))

    // Joins pairs whose key and value are both non-empty
    private fun joinPairs(params: MutableList<Pair<String, String>>): String =
        params.filter { it.first.isNotEmpty() && it.second.isNotEmpty() }
            .joinToString(NativeStrings.decode(byteArrayOf(), 63)) { "${it.first}=${it.second}" }

    /**
     * Returns the 32-character lowercase hex MD5 of the sorted join, a decoded suffix and appKey;
     * the caller's list is left sorted in place.
     */
    fun signMd5(params: MutableList<Pair<String, String>>): String {
        params.sortWith(keyOrder)
        val account = AdInitListener.appInfo()
        // Pairs with an empty key or value are dropped before hashing, so (b,"2"),(a,"1"),(c,"")
        // hashes "a=1" and "b=2" joined by the decoded separator.
        return StringBuilders.builderOf(joinPairs(params))
            .append(NativeStrings.decode(byteArrayOf(), 11))
            .append(account.appKey)
            .toString()
            .encodeUtf8()
            .md5()
            .hex()
    }

    fun signBase64(params: MutableList<Pair<String, String>>): String {
        params.sortWith(keyOrder)
        val account = AdInitListener.appInfo()
        val signature = StringBuilders.builderOf(joinPairs(params))
            .append(NativeStrings.decode(byteArrayOf(), 161))
            .append(account.appKey)
            .toString()
            .encodeUtf8()
            .md5()
            .hex()
        // The digest pair is added after sorting, so it lands last in the output whatever its key,
        // and it stays in the caller's list afterwards.
        params.add(Base64Decoder.decodeString(byteArrayOf(), 154) to signature)
        return joinPairs(params).encodeUtf8().base64Url()
    }

    fun signWithFlag(isAd: Boolean, params: MutableList<Pair<String, String>>): String {
        params.sortWith(keyOrder)
        val account = AdInitListener.appInfo()
        // The flag is chosen here but appended only after hashing, so it is not covered by the
        // digest.
        val type = if (isAd) NativeStrings.decode(byteArrayOf(), 200) else NativeStrings.decode(byteArrayOf(), 206)
        val signature = StringBuilders.builderOf(joinPairs(params))
            .append(Base64Decoder.decodeString(byteArrayOf(), 111))
            .append(account.appKey)
            .toString()
            .encodeUtf8()
            .md5()
            .hex()
        params.add(Base64Decoder.decodeString(byteArrayOf(), 37) to signature)
        // Both pairs follow the sorted params, with the signature before the flag.
        params.add(Base64Decoder.decodeString(byteArrayOf(), 170) to type)
        return joinPairs(params).encodeUtf8().base64Url()
    }

    /**
     * The currentTimeMillis timestamp makes each returned list, and any digest over it, differ
     * between calls; empty values from appInfo are dropped later by joinPairs.
     */
    fun baseParams(): MutableList<Pair<String, String>> =
        AdInitListener.appInfo().let { info ->
            arrayListOf(
                Base64Decoder.decodeString(byteArrayOf(), 207) to info.userToken,
                Base64Decoder.decodeString(byteArrayOf(), 252) to info.appVersion,
                Base64Decoder.decodeString(byteArrayOf(), 210) to info.appId,
                Base64Decoder.decodeString(byteArrayOf(), 125) to info.region,
                Base64Decoder.decodeString(byteArrayOf(), 62) to NativeStrings.decode(byteArrayOf(), 159),
                Base64Decoder.decodeString(byteArrayOf(), 214) to System.currentTimeMillis().toString(),
                Base64Decoder.decodeString(byteArrayOf(), 127) to info.channel,
                Base64Decoder.decodeString(byteArrayOf(), 229) to info.deviceId,
                NativeStrings.decode(byteArrayOf(), 15) to info.oaid,
                Base64Decoder.decodeString(byteArrayOf(), 55) to info.platform,
                Base64Decoder.decodeString(byteArrayOf(), 161) to info.regionCode
            )
        }

    /**
     * Holds four pairs from appId, region, a fixed decoded value and channel, with no timestamp.
     */
    fun headerParams(): MutableList<Pair<String, String>> =
        AdInitListener.appInfo().let { info ->
            arrayListOf(
                NativeStrings.decode(byteArrayOf(), 130) to info.appId,
                NativeStrings.decode(byteArrayOf(), 124) to info.region,
                NativeStrings.decode(byteArrayOf(), 56) to Base64Decoder.decodeString(byteArrayOf(), 60),
                NativeStrings.decode(byteArrayOf(), 142) to info.channel
            )
        }
}
