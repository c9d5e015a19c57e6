/*
 * Encrypts bytes or text into Base64 ciphertext and decrypts it back with a javax.crypto Cipher,
 * using a key padded by pad and an IV taken from the iv string. encryptString and decryptString
 * wrap encrypt and decrypt, converting text with the Strings charset. Cipher errors are printed,
 * not thrown, so callers get their input back encoded.
 */
package app.crypto

import android.util.Base64
import app.strings.StringDecoder
import com.x.t.NativeStrings
import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AesCipher {
    /**
     * Target key length in characters that makeKey passes to pad.
     */
    private const val ViewBinder = 16
    private val Strings: Charset = Charset.forName(StringDecoder.decode(byteArrayOf(), 104))
    val AdOpenType: String = StringDecoder.decode(byteArrayOf(), 155)
    private val AdError2: String = NativeStrings.decode(byteArrayOf(), 98)
    private val filterWords: String = StringDecoder.decode(byteArrayOf(), 35)
    private val StyleConstants: String = StringDecoder.decode(byteArrayOf(), 218)

    // Appends the filler until the string reaches the requested length.
    private fun pad(string: String, length: Int, status: String): String {
        val strLen = string.length
        if (strLen >= length) {
            return string
        }
        val buffer = StringBuilder(string)
        var i = 0
        // Number of fillers to append: a 3-character key padded to 16 gets 13 appends, and each
        // append adds the whole status string.
        val loopLength = length - strLen
        if (loopLength > 0) {
            do {
                i++
                buffer.append(status)
            } while (i < loopLength)
        }
        return buffer.toString()
    }

    private fun encodeBase64(bytes: ByteArray): String {
        // Flag 2 is Base64.NO_WRAP, so the output has no line breaks; decodeBase64 uses the same
        // flag.
        return Base64.encodeToString(bytes, 2)
    }

    private fun makeKey(key: String): SecretKeySpec {
        // Shorter keys are padded to ViewBinder characters, but longer keys pass through
        // unchanged, so the key byte length depends on the caller's string.
        return SecretKeySpec(
            pad(key, ViewBinder, StringDecoder.decode(byteArrayOf(), 170)).toByteArray(Strings),
            NativeStrings.decode(byteArrayOf(), 74)
        )
    }

    private fun decodeBase64(s: String): ByteArray {
        return Base64.decode(s, 2)
    }

    // On failure the input bytes are encoded unchanged.
    fun encrypt(bytes: ByteArray, key: String, iv: String): String {
        var result = bytes
        try {
            val secretKeySpec = makeKey(key)
            val cipher = Cipher.getInstance(StringDecoder.decode(byteArrayOf(), 172))
            // Mode 1 is Cipher.ENCRYPT_MODE; the IV bytes are iv in the Strings charset.
            cipher.init(1, secretKeySpec, IvParameterSpec(iv.toByteArray(Strings)))

            result = cipher.doFinal(bytes)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return encodeBase64(result)
    }

    fun encryptString(txt: String, key: String, iv: String): String {
        return encrypt(txt.toByteArray(Strings), key, iv)
    }

    fun decryptString(txt: String, key: String, iv: String): String {
        // decodeBase64 runs outside decrypt's try block, so malformed Base64 throws to the caller.
        return decrypt(decodeBase64(txt), key, iv)
    }

    // On failure the input bytes are returned as text unchanged.
    fun decrypt(bytes: ByteArray, key: String, iv: String): String {
        var result = bytes

        try {
            val secretKeySpec = makeKey(key)
            val cipher = Cipher.getInstance(StringDecoder.decode(byteArrayOf(), 185))
            // Mode 2 is Cipher.DECRYPT_MODE, with key and IV built the same way as in encrypt.
            cipher.init(2, secretKeySpec, IvParameterSpec(iv.toByteArray(Strings)))
            result = cipher.doFinal(result)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return String(result, Strings)
    }
}
