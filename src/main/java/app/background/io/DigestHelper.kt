/*
 * Hashes strings with message-digest algorithms whose names are decoded at runtime, then renders
 * each digest as lowercase hex through toHex. The three digest methods differ only in which
 * decoded name they pass to MessageDigest.getInstance.
 */
package app.background.io

import app.codec.Base64Decoder
import com.x.t.NativeStrings
import java.security.MessageDigest

object DigestHelper {

    // Hashes the UTF-8 bytes of input and returns the digest as hex; empty string on failure.
    fun digestA(input: String): String {
        return try {
            // An unsupported algorithm name makes getInstance throw, which the catch turns into an
            // empty result.
            val md = MessageDigest.getInstance(Base64Decoder.decodeString(byteArrayOf(), 113))
            val digest = md.digest(input.toByteArray())
            toHex(digest)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * An empty array yields an empty string.
     */
    fun toHex(input: ByteArray): String {
        val sb = StringBuilder()

        for (i in input) {
            // Masking with 0xFF lifts negative bytes into 0..255, so byte -1 becomes "ff" instead
            // of "ffffffff".
            val hex = Integer.toHexString(0xFF and i.toInt())
            // Single-digit values get a prefix so every byte takes two characters
            if (hex.length < 2) {
                sb.append(NativeStrings.decodeString(byteArrayOf(), 220))
            }
            sb.append(hex)
        }

        return sb.toString()
    }

    /**
     * Uses a different decoded algorithm name than digestA, with the same empty-string result on
     * failure.
     */
    fun digestB(input: String): String {
        return try {
            val md = MessageDigest.getInstance(Base64Decoder.decodeString(byteArrayOf(), 110))
            val digest = md.digest(input.toByteArray())
            toHex(digest)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun digestC(input: String): String {
        return try {
            val md = MessageDigest.getInstance(Base64Decoder.decodeString(byteArrayOf(), 228))
            val digest = md.digest(input.toByteArray())
            toHex(digest)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
