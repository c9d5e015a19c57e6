/*
 * Loads a whole asset file into a String, returning null if opening or reading fails.
 */
package app.crypto

import android.content.Context
import java.io.ByteArrayOutputStream
import java.io.InputStream

object AssetReader {
    fun readAsset(context: Context, fn: String): String? {
        var ims: InputStream? = null
        var baos: ByteArrayOutputStream? = null
        var ret: String? = null

        try {
            ims = context.assets.open(fn)
            baos = ByteArrayOutputStream()
            var b: Int
            val buf = ByteArray(1024)
            // Copies in 1024-byte chunks until read returns -1 at end of stream.
            while (true) {
                b = ims.read(buf)
                if (b == -1) break
                baos.write(buf, 0, b)
            }
            // toString() decodes the bytes with the platform default charset.
            ret = baos.toString()
        } catch (ex: Exception) {
            ex.printStackTrace()
        } finally {
            try {
                baos?.close()
            } catch (ex: Exception) {
            }
            try {
                ims?.close()
            } catch (ex: Exception) {
            }
        }

        return ret
    }
}
