/*
 * Encrypts or decrypts a whole input, read from a file or an open stream, into a destination file.
 * Each public method builds a SecretKeySpec from a decoded key string's bytes and a decoded
 * algorithm name. It then gets a Cipher for a decoded transformation, initialises it, and passes
 * everything to processStream. The use blocks close both streams on return or exception, and the
 * destination is truncated when opened.
 */
package app.crypto.filecipher

import app.codec.Base64Decoder
import com.x.t.NativeStrings
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object FileCipher {

    private val defaultTransform = Base64Decoder.decodeString(byteArrayOf(), 100)

    /**
     * Reads up to 1024 bytes at a time and writes each update result, so a 2500-byte input arrives
     * as reads of 1024, 1024 and 452.
     */
    private fun processStream(input: InputStream, output: FileOutputStream, cipher: Cipher) {
        val buf = ByteArray(1024)
        var len: Int
        while (input.read(buf).also { len = it } != -1) {
            output.write(cipher.update(buf, 0, len))
        }
        // doFinal writes the bytes the cipher still buffers, plus any padding. If it throws on bad
        // input, the partly written destination stays on disk.
        output.write(cipher.doFinal())
    }

    fun encryptFile(source: File, dest: File) {
        FileInputStream(source).use { input ->
            FileOutputStream(dest).use { output ->
                val key = SecretKeySpec(Base64Decoder.decodeString(byteArrayOf(), 22).toByteArray(), NativeStrings.decodeString(byteArrayOf(), 126))
                val cipher = Cipher.getInstance(NativeStrings.decodeString(byteArrayOf(), 190))
                cipher.init(Cipher.ENCRYPT_MODE, key)
                processStream(input, output, cipher)
            }
        }
    }

    /**
     * The caller's stream is closed when this method finishes.
     */
    fun encryptStream(input: InputStream, dest: File) {
        input.use {
            FileOutputStream(dest).use { output ->
                val key = SecretKeySpec(NativeStrings.decodeString(byteArrayOf(), 101).toByteArray(), NativeStrings.decodeString(byteArrayOf(), 48))
                val cipher = Cipher.getInstance(Base64Decoder.decodeString(byteArrayOf(), 14))
                cipher.init(Cipher.ENCRYPT_MODE, key)
                processStream(input, output, cipher)
            }
        }
    }

    fun decryptStream(input: InputStream, dest: File) {
        input.use {
            FileOutputStream(dest).use { output ->
                val key = SecretKeySpec(NativeStrings.decodeString(byteArrayOf(), 117).toByteArray(), NativeStrings.decodeString(byteArrayOf(), 202))
                val cipher = Cipher.getInstance(Base64Decoder.decodeString(byteArrayOf(), 226))
                cipher.init(Cipher.DECRYPT_MODE, key)
                processStream(input, output, cipher)
            }
        }
    }

    fun decryptFile(source: File, dest: File) {
        FileInputStream(source).use { input ->
            FileOutputStream(dest).use { output ->
                val key = SecretKeySpec(NativeStrings.decodeString(byteArrayOf(), 20).toByteArray(), NativeStrings.decodeString(byteArrayOf(), 207))
                val cipher = Cipher.getInstance(NativeStrings.decodeString(byteArrayOf(), 197))
                cipher.init(Cipher.DECRYPT_MODE, key)
                processStream(input, output, cipher)
            }
        }
    }
}
