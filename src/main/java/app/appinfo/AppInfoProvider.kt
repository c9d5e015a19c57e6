/*
 * Implements AppInfo by answering each property from the context in AppContextHolder: the label
 * and version name through PackageUtils, manifest meta-data through getConfigValue, and decoded
 * constants for the rest. The properties read AppContextHolder.appContext on every access, so that
 * context must be set before any of them is read. init posts a tagged status message to
 * RequestConfig and starts AutoSizeState adaptation. getConfig asks AssetConfigLoader for a key
 * and builds a fallback string when that lookup gives nothing.
 */
package app.appinfo

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.asset.crypto.AssetConfigLoader
import app.asset.crypto2.ConfigLoader
import app.autosize.AutoSizeState
import app.binding.files.MetaDataReader
import app.binding.files.PackageUtils
import app.cache.info.DeviceInfoProvider
import app.codec.Base64Decoder
import app.core.AppContextHolder
import app.log.LogFormatter
import app.autosize.AdLogger.TaggedValue
import app.net.config.RequestConfig
import app.sdk.core.AppInfo
import com.x.t.NativeStrings

class AppInfoProvider : AppInfo {

    /**
     * Backs loadingState and starts at false; nothing in this class changes it.
     */
    private val initState = MutableLiveData<Boolean>(false)

    override val appName: String
        get() {
            return PackageUtils.getAppLabel(AppContextHolder.appContext).toString()
        }

    override val appVersion: String
        get() {
            return PackageUtils.getVersionName(AppContextHolder.appContext)
        }

    override val versionCode: Int
        get() {
            return -1
        }

    override val appKey: String
        get() {
            // getConfigValue tries the first decoded name and then the second, with "" as the
            // default for the second lookup.
            return getConfigValue(NativeStrings.decode(byteArrayOf(), 19), NativeStrings.decode(byteArrayOf(), 50), "")
        }

    override val appId: String
        get() {
            return getConfigValue(NativeStrings.decode(byteArrayOf(), 199), NativeStrings.decode(byteArrayOf(), 188), "")
        }

    override val channel: String
        get() {
            // Unlike the other lookups, channel passes a decoded string rather than "" as the
            // final default.
            return getConfigValue(
                NativeStrings.decode(byteArrayOf(), 181),
                NativeStrings.decode(byteArrayOf(), 67),
                NativeStrings.decode(byteArrayOf(), 218)
            )
        }

    override val region: String
        get() {
            // The first name here is decoded by Base64Decoder, while the second is decoded by
            // NativeStrings.
            return getConfigValue(Base64Decoder.decode(byteArrayOf(), 227), NativeStrings.decode(byteArrayOf(), 97), "")
        }

    override val adId: String
        get() {
            // Uses the interface's default adId.
            return super.adId
        }

    override val oaid: String
        get() {
            return Base64Decoder.decode(byteArrayOf(), 40)
        }

    override val platform: String
        get() {
            return Base64Decoder.decode(byteArrayOf(), 229)
        }

    override val userToken: String
        get() {
            return ""
        }

    override val extraInfo: String
        get() {
            return ""
        }

    override val packageName: String
        get() {
            return AppContextHolder.appContext.packageName
        }

    override val networkType: Int
        get() {
            return ConfigLoader.version
        }

    override val regionCode: String
        get() {
            return Base64Decoder.decode(byteArrayOf(), 218);
        }

    override val deviceId: String
        get() {
            return NativeStrings.decode(byteArrayOf(), 88)
        }

    override val loadingState: MutableLiveData<Boolean>
        get() {
            // Returns the same initState instance each time, so every caller observes and can post
            // to one shared LiveData.
            return initState
        }

    override fun init(context: Context) {
        // LiveData.setValue must run on the main thread, so init has to be called there.
        RequestConfig.getInstance().getStatusLiveData()
            .setValue(TaggedValue.create(message = Base64Decoder.decode(byteArrayOf(), 143)))
        // Each call to init hands adaptation a new DeviceInfoProvider.
        AutoSizeState.getInstance().startAdapt(DeviceInfoProvider())
    }

    override fun setUserId(userId: String) {
    }

    override fun setRetryCount(count: Int) {

    }

    override fun release() {

    }

    override fun attachActivity(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun refreshStatus() {

    }

    override fun getConfig(key: String): String {
        var value = AssetConfigLoader.buildUrl(AppContextHolder.appContext, key, "")
        // Both a null and an empty result from the loader lead to the fallback.
        if (value.isNullOrEmpty()) {
            val builder = StringBuilder()
            // The key is passed into the builder, so the fallback string returned by
            // appendAndBuild depends on the key that missed.
            LogFormatter.appendWith(byteArrayOf(), 184, builder, key)
            value = LogFormatter.appendAndBuild(byteArrayOf(), 177, builder)
        }
        return value;
    }

    // Reads the first meta-data key and falls back to the second one when it is empty
    private fun getConfigValue(key: String, key2: String, defValue: String): String {
        // This local shadows the key parameter, so from here on key holds the value that was read,
        // not the name.
        val key = MetaDataReader.getMetaDataString(AppContextHolder.appContext, key, "")

        // Only an empty first value triggers the second lookup; if the first name yields "abc",
        // then "abc" is returned and key2 is never read.
        return if (key.isEmpty()) {
            MetaDataReader.getMetaDataString(AppContextHolder.appContext, key2, defValue)
        } else {
            key
        }
    }

}
