/*
 * Computes a colon-separated uppercase hex digest of the app's first signing certificate and
 * compares it with a natively decoded expected value. verifySignature drives the flow: on API 28
 * and above it calls getSigningCertificateHash, which reads signing info through the package
 * manager and rebuilds the certificate with a CertificateFactory. That method then digests the
 * certificate's encoded form with an algorithm whose name is decoded at runtime and formats the
 * bytes with bytesToHex. Two AdError2.track calls run before the comparison, and any hashing
 * failure yields null, which never equals the expected string.
 */
package app.device

import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.RequiresApi
import app.codec.Base64Decoder
import app.context.AppContext
import com.x.t.NativeStrings
import java.io.ByteArrayInputStream
import java.security.MessageDigest
import java.security.cert.Certificate
import java.security.cert.CertificateFactory
import java.util.Locale

/**
 * Computes the APK signing certificate hash and compares it with the expected value.
 */
object SignatureVerifier {

    /**
     * Decoded once when the object is first initialized and exposed to Java as a plain static
     * field.
     */
    @JvmField
    val keyOne: String = NativeStrings.decodeString(byteArrayOf(), 130)

    @JvmField
    val keyTwo: String = NativeStrings.decodeString(byteArrayOf(), 192)

    /**
     * Returns the application's certificate hash.
     */
    @RequiresApi(Build.VERSION_CODES.P)
    fun getSigningCertificateHash(): String? {
        try {
            val context: Application = AppContext.getApplication()
            val packageInfo = context.packageManager.getPackageInfo(
                context.packageName, PackageManager.GET_SIGNING_CERTIFICATES
            )
            // Only the first signer is used; an empty signer array or a null signingInfo throws,
            // is caught below and returns null.
            val signature = packageInfo.signingInfo.apkContentsSigners[0].toByteArray()
            val inputStream = ByteArrayInputStream(signature)
            val certificateFactory = CertificateFactory.getInstance(
                Base64Decoder.decodeString(byteArrayOf(), 240)
            )
            val certificate: Certificate =
                certificateFactory.generateCertificate(inputStream)
            val messageDigest =
                MessageDigest.getInstance(Base64Decoder.decodeString(byteArrayOf(), 166))
            val certHash = bytesToHex(messageDigest.digest(certificate.encoded))
            return certHash
        } catch (e: NoSuchFieldError) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Verifies the signature. Always true below API 28.
     */
    fun verifySignature(): Boolean {
        var isValid = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val certHash = getSigningCertificateHash()
            // The hash is appended to the decoded expected value in the tracked text, so a null
            // hash shows up as the text "null".
            AdError2.track(
                NativeStrings.decodeString(
                    byteArrayOf(),
                    172
                ), NativeStrings.decodeString(byteArrayOf(), 10) + certHash
            )
            AdError2.track(
                Base64Decoder.decodeString(byteArrayOf(), 157),
                Base64Decoder.decodeString(byteArrayOf(), 158)
            )
            // This is plain string equality, so the expected value must match bytesToHex output
            // exactly, colons and uppercase letters included.
            isValid = (NativeStrings.decodeString(byteArrayOf(), 10) == certHash)
        }
        return isValid
    }

    /** Helper to convert bytes → colon separated upper-case hex string. */
    private fun bytesToHex(bytes: ByteArray): String {
        val hexBuilder = StringBuilder(bytes.size * 2)
        for (i in bytes.indices) {
            // For a negative byte, toHexString sign-extends, so -128 gives "ffffff80" and the else
            // branch keeps the last two characters, "80"; 0x3f gives "3f" and becomes "3F".
            val hex = Integer.toHexString(bytes[i].toInt())

            when (hex.length) {
                // Single-digit results, such as "a" for 10 or "0" for zero, get a decoded prefix
                // before uppercasing.
                1 -> hexBuilder.append(
                    (NativeStrings.decodeString(byteArrayOf(), 105) + hex).uppercase(Locale.getDefault())
                )

                else -> hexBuilder.append(
                    hex.substring(hex.length - 2, hex.length).uppercase(Locale.getDefault())
                )
            }
            // Colons go only between bytes, so three bytes give, for example, "AB:CD:EF"; the
            // initial capacity does not count these colons.
            if (i < bytes.size - 1) {
                hexBuilder.append(":")
            }
        }
        return hexBuilder.toString()
    }
}
