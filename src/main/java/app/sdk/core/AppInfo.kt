package app.sdk.core

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData

/** What the app tells its SDK layer about itself, and the activity events it forwards. */
interface AppInfo {
    val appName: String
    val appVersion: String
    val versionCode: Int
    val appKey: String
    val appId: String
    val channel: String
    val region: String
    val adId: String get() = ""
    val oaid: String
    val platform: String
    val userToken: String
    val extraInfo: String
    val packageName: String
    val networkType: Int
    val regionCode: String
    val deviceId: String
    val loadingState: MutableLiveData<Boolean>
    fun init(context: Context)
    fun setUserId(userId: String)
    fun setRetryCount(count: Int)
    fun release()
    fun attachActivity(activity: Activity)
    fun onActivityResumed(activity: Activity)
    fun onActivityPaused(activity: Activity)
    fun refreshStatus()
    fun getConfig(key: String): String
    val sdkVersion: String get() = ""
    val channelId: Int get() = 0
    val installId: String get() = ""
    val sessionId: String get() = ""
    fun activate() {}
    fun onActivated() {}
}
