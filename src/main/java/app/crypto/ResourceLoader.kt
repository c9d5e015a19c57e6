package app.crypto

import android.content.Context
import app.feature.base.common.Payload
import app.codec.Base64Decoder
import app.text.StringDecoder as StringFormatter
import com.x.t.NativeStrings

/**
 * Looks up a stored value by a hashed key and decrypts it.
 */
object ResourceLoader {
    val instance: ResourceLoader get() = this

    private val logTag = Base64Decoder.decodeString(byteArrayOf(), 173)

    /**
     * Look up the stored value for [seed] and decrypt it with [v].
     * Every failure comes back as an error payload.
     */
    fun loadValue(context: Context, seed: String, v: String): Payload<String> {
        val tag = Base64Decoder.decodeString(byteArrayOf(), 36)
        val builder = StringBuilder()
        StringFormatter.appendDecoded(byteArrayOf(), 155, builder, seed)
        Logger.verbose(tag, StringFormatter.appendDecodedAndBuild(byteArrayOf(), 168, builder, v))
        val lookupValue = buildKey(seed)
        val result = if (lookupValue.isEmpty()) {
            Payload.create(label = NativeStrings.decodeString(byteArrayOf(), 66) + lookupValue + "]")
        } else {
            val value = AssetReader.readAsset(
                context,
                lookupValue
            )
            if (value == null || value.isEmpty()) {
                Payload.create(
                    label = NativeStrings.decodeString(byteArrayOf(), 146) + value + "]"
                )
            } else {
                val decrypted = AesCipher.decryptString(
                    value,
                    v,
                    v
                )
                if (decrypted.isEmpty()) {
                    Payload.create(
                        label = Base64Decoder.decodeString(byteArrayOf(), 58) + decrypted + "]"
                    )
                } else {
                    Payload.ofValue(decrypted)
                }
            }
        }

        return result ?: Payload.create(
            label = Base64Decoder.decodeString(byteArrayOf(), 13)
        )
    }

    /**
     * Build the lookup key from the hashed resource key.
     */
    private fun buildKey(resourceKey: String): String {
        val key = hashKey(resourceKey)
        return NativeStrings.decodeString(byteArrayOf(), 73) + key
    }

    /**
     * Hash the resource key.
     */
    private fun hashKey(resourceKey: String): String {
        return DigestHelper.hashValue(resourceKey)
    }
}
