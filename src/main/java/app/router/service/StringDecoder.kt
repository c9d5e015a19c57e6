/*
 * Implements the ad service contract by wiring it to the shared configuration held in
 * RequestSigner.adInitListener. Its main job is loadConfig, which fills one reused AppConfig with
 * an ad type chosen by channel, the app's version name and an app id. The other members either
 * forward to that shared listener or return fixed values.
 */
package app.router.service

import android.content.Context
import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import app.assets.browser.BrowserPrompt
import app.callback.ConfigConstants
import app.codec.Base64Decoder
import app.fragment.FragmentUtils
import app.service.AdError2
import app.util.RequestSigner
import com.didi.drouter.annotation.Service
import com.x.t.NativeStrings

@Service(cache = 2, function = arrayOf(AdError2.ServiceContract::class))
class StringDecoder : AdError2.ServiceContract {

    /**
     * Created on the first showPrompt call from that call's activity, then reused on every later
     * call.
     */
    var initStates: BrowserPrompt? = null
    /**
     * A single instance that loadConfig updates in place and returns on every call, so callers
     * share the same object.
     */
    val adInitListener = AdError2.AppContextHolder.AppConfig()

    override val splashMode: Int
        get() {
            RequestSigner.adInitListener.splashMode
            return 0
        }

    override val channel: String
        get() = ""

    /**
     * Releases ads on the shared listener, then returns 0 whatever that call did.
     */
    override fun release(): Int {
        RequestSigner.adInitListener.releaseAds()
        return 0
    }

    override val agreementState: Int
        get() {
            RequestSigner.adInitListener.agreementState
            return 0
        }

    override fun showPrompt(activity: AppCompatActivity) {
        if (initStates == null) initStates = BrowserPrompt(activity)
        initStates?.run()
    }

    /**
     * Each call overwrites adTypeName, versionName and appId on the same shared object.
     */
    override fun loadConfig(context: Context): AdError2.AppContextHolder.AppConfig = adInitListener.apply {
        // The branches are checked from top to bottom, so the first matching id wins. Any channel
        // that matches none of them takes the else branch.
        adTypeName = when (RequestSigner.adInitListener.channel) {
            ConfigConstants.AdapterFactory.id       -> Base64Decoder.decodeString(byteArrayOf(), 238)
            ConfigConstants.pollInterval.id   -> NativeStrings.decode(byteArrayOf(), 199)
            ConfigConstants.instanceLazy.id         ->  Base64Decoder.decodeString(byteArrayOf(), 237)
            ConfigConstants.textConstantTwo.id   -> NativeStrings.decode(byteArrayOf(), 22)
            ConfigConstants.rewardedVideo.id  -> NativeStrings.decode(byteArrayOf(), 216)
            ConfigConstants.interstitial.id      -> NativeStrings.decode(byteArrayOf(), 56)
            ConfigConstants.nativeAd.id      ->  Base64Decoder.decodeString(byteArrayOf(), 185)
            ConfigConstants.banner.id   -> NativeStrings.decode(byteArrayOf(), 117)
            ConfigConstants.bannerFloat.id     ->  Base64Decoder.decodeString(byteArrayOf(), 25)
            ConfigConstants.feed.id     ->  Base64Decoder.decodeString(byteArrayOf(), 27)
            else                                   ->  Base64Decoder.decodeString(byteArrayOf(), 158)
        }
        // Only NameNotFoundException is caught here, and it yields an empty string. Any other
        // exception propagates out of loadConfig.
        versionName = try {
            FragmentUtils.getApp().packageManager.getPackageInfo(FragmentUtils.getApp().packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
        appId = Base64Decoder.decodeString(byteArrayOf(), 210)
    }

    override val appId: String
        get() = ""

    override val privacyUrl: String
        get() =""

    override fun onTrack(context: Context, event: String) {
    }

}
