package app.crypto

import app.codec.Base64Decoder
import com.x.t.NativeStrings
import java.security.MessageDigest

/**
 * Digest helper that hashes strings and returns the digest as hex text.
 * Each hash function returns an empty string when hashing fails.
 */
object DigestHelper {

    /**
     * Hash the UTF-8 bytes of [input] and return the digest as hex.
     */
    fun hashString(input: String): String {
        return try {
            val digest = MessageDigest.getInstance(
                Base64Decoder.decodeString(byteArrayOf(), 224)
            )
            val hash = digest.digest(input.toByteArray(Charsets.UTF_8))
            hash.toHex()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Hash the UTF-8 bytes of [input] and return the digest as hex.
     */
    fun hashUtf8(input: String): String {
        return try {
            val digest = MessageDigest.getInstance(
                Base64Decoder.decodeString(byteArrayOf(), 235)
            )
            val hash = digest.digest(input.toByteArray(Charsets.UTF_8))
            hash.toHex()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Hash the UTF-8 bytes of [input] and return the digest as hex.
     */
    fun hashValue(input: String): String {
        return try {
            val digest = MessageDigest.getInstance(
                Base64Decoder.decodeString(byteArrayOf(), 94)
            )
            val hash = digest.digest(input.toByteArray(Charsets.UTF_8))
            hash.toHex()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Convert byte array to hexadecimal string.
     */
    fun ByteArray.toHex(): String {
        return buildString {
            for (byte in this@toHex) {
                val hexValue = Integer.toHexString(byte.toInt() and 0xFF)
                // pad single-digit values
                if (hexValue.length < 2) {
                    append(NativeStrings.decodeString(byteArrayOf(), 165))
                }
                append(hexValue)
            }
        }
    }
}
