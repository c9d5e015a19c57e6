package base.core.sdk.common.util

/** The device id's hash, as the app's digest helper (app.security.digest.HashUtil) makes it. */
object HashUtil {
    @JvmStatic
    fun hash(bytes: ByteArray): String? = app.security.digest.HashUtil.hexDigest(String(bytes))
}
