package app.cleaner.plugin.impl.base.banner

import android.content.Context
import app.binder.device.AppLogger
import app.codec.Base64Decoder
import app.constants.point.CacheEntry
import app.core.ads.feature.SessionProvider
import app.constants.point.banner.FragmentDialogBase
import com.x.t.NativeStrings

open class ConsentPage : FragmentDialogBase() {

    override fun createConfig(): CacheEntry {
        return CacheEntry(
            29,
            Base64Decoder.decodeString(byteArrayOf(), 106),
            NativeStrings.decodeString(byteArrayOf(), 115),
            Base64Decoder.decodeString(byteArrayOf(), 203),
            "", "", "", "",
            Base64Decoder.decodeString(byteArrayOf(), 241)
        )
    }

    override fun ensureAccess(context: Context, callback: ((Boolean) -> Unit)?): Boolean {
        val hasApp = SessionProvider.createSession().appChecker().hasInstalledApp(context)
        AppLogger.logWarning(Base64Decoder.decodeString(byteArrayOf(), 64), Base64Decoder.decodeString(byteArrayOf(), 61) + hasApp)
        launchNavigation()
        return true
    }

    companion object {
        @JvmField
        val LOG_KEY = NativeStrings.decodeString(byteArrayOf(), 95)
    }
}
