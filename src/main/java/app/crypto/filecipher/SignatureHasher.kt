/*
 * Computes hex digests of an installed package's signing certificates with MessageDigest and
 * caches the resulting lists in a map. Each public ...Signature method passes one of three decoded
 * algorithm names to cachedSignatures. That method reads the signatures through packageSignatures,
 * hashes each with signatureDigest, and the caller returns the first entry or an empty string.
 * plainDigestHex formats digests the same way, but in lowercase and without separators.
 */
package app.crypto.filecipher

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import app.codec.Base64Decoder
import com.x.t.NativeStrings
import java.security.MessageDigest
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

object SignatureHasher {

    val AdError2 = Base64Decoder.decodeString(byteArrayOf(), 49)
    val AdOpenType = NativeStrings.decodeString(byteArrayOf(), 231)
    val filterWords = NativeStrings.decodeString(byteArrayOf(), 35)

    /**
     * Map from a key string to a list of digest strings, filled in cachedSignatures and kept for
     * the object's lifetime.
     */
    private val Strings = HashMap<String, ArrayList<String>>()

    fun adOpenTypeSignature(context: Context, pkgName: String): String {
        val it = cachedSignatures(context, pkgName, AdOpenType)
        // Only the first digest is returned, so a package with several signers yields just the
        // first signer's digest.
        return if (it != null && it.size != 0) it[0] else ""
    }

    fun adError2Signature(context: Context, pkgName: String): String {
        val it = cachedSignatures(context, pkgName, AdError2)
        return if (it != null && it.size != 0) it[0] else ""
    }

    fun filterWordsSignature(context: Context, pkgName: String): String {
        val it = cachedSignatures(context, pkgName, filterWords)
        return if (it != null && it.size != 0) it[0] else ""
    }

    // The cache is looked up by package name but filled by algorithm.
    fun cachedSignatures(context: Context?, name: String, algorithm: String?): ArrayList<String>? {
        // A null context or algorithm returns null rather than an empty list, which is why callers
        // check for both null and size.
        if (context == null || algorithm == null) return null
        val cached = Strings[name]
        if (cached != null) return cached

        val out = ArrayList<String>()

        try {
            val arr = packageSignatures(context, name)
            if (arr != null) {
                for (sig in arr) {
                    // Each known algorithm name is hashed through signatureDigest, and any other
                    // name adds a fixed decoded string for each signature instead of a digest.
                    val entry = when (algorithm) {
                        AdOpenType -> signatureDigest(sig, AdOpenType)
                        AdError2 -> signatureDigest(sig, AdError2)
                        filterWords -> signatureDigest(sig, filterWords)
                        else -> Base64Decoder.decodeString(byteArrayOf(), 124)
                    }
                    out.add(entry)
                }
            }
        } catch (e: Exception) {
            // A failure while reading or hashing is only logged, and whatever was collected is
            // still cached and returned.
            e.printStackTrace()
        }
        Strings[algorithm] = out
        return out
    }

    private fun packageSignatures(context: Context, name: String): Array<Signature>? {
        return try {
            // GET_SIGNATURES returns the package's signing certificates; a missing package throws,
            // and the catch turns that into null.
            context.packageManager!!.getPackageInfo(name, PackageManager.GET_SIGNATURES).signatures
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /** Uppercase hex digest of the signature, with a separator between the bytes. */
    private fun signatureDigest(sig: Signature, algorithm: String): String {
        val rawBytes = sig.toByteArray()
        // This default is returned when the algorithm is unavailable or hashing throws.
        var digestHex = NativeStrings.decodeString(byteArrayOf(), 230)
        try {
            val digest = MessageDigest.getInstance(algorithm)
            if (digest != null) {
                val digestBytes = digest.digest(rawBytes)
                val hashString = StringBuilder()
                for (b in digestBytes) {
                    // OR-ing with 0x100 forces three hex digits, so substring(1, 3) keeps a
                    // zero-padded pair; for example, byte 0x0A gives "10a", then "0a", uppercased
                    // to "0A".
                    val hex = Integer.toHexString(0x100 or (b.toInt() and 0xFF))
                    val part = hex.substring(1, 3).uppercase(Locale.getDefault())
                    hashString.append(part).append(NativeStrings.decodeString(byteArrayOf(), 59))
                }
                // Removes one trailing character, the separator appended after the last byte.
                digestHex = hashString.substring(0, hashString.length - 1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return digestHex
    }

    /** Lowercase hex digest of the signature without separators. */
    private fun plainDigestHex(sig: Signature, algorithm: String): String {
        val rawBytes = sig.toByteArray()
        var digestHex = NativeStrings.decodeString(byteArrayOf(), 153)
        try {
            val digest = MessageDigest.getInstance(algorithm)
            if (digest != null) {
                val digestBytes = digest.digest(rawBytes)
                val hashString = StringBuilder()
                for (b in digestBytes) {
                    val hex = Integer.toHexString(0x100 or (b.toInt() and 0xFF))
                    // Uses the same 0x100 padding as signatureDigest, but keeps lowercase and adds
                    // no separator, so byte 0x0A adds "0a".
                    val part = hex.substring(1, 3)
                    hashString.append(part)
                }
                digestHex = hashString.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return digestHex
    }
}
