/*
 * Holds one shared AppInfo slot. A value given to setAppInfo takes precedence; otherwise
 * getAppInfo falls back to an AppInfoProvider.
 */
package app.cache.info

import app.appinfo.AppInfoProvider
import app.sdk.core.AppInfo
import com.x.t.NativeStrings

class AdOpenType {
    // 内部持有的状态
    private var initStates: AppInfo? = null

    /**
     * Built only on the first call that needs the fallback, and then reused.
     */
    private val adInitListener: AppInfo by lazy {
        AppInfoProvider()
    }

    fun setAppInfo(info: AppInfo) {
        initStates = info
    }

    // 提供外部获取最终值的方法
    fun getAppInfo(): AppInfo = initStates?:adInitListener

    companion object DeviceSizeUtil {
        @JvmField
        val TAG: String = NativeStrings.decode(byteArrayOf(), 69)

        /**
         * The single instance is created on the first getInstance call.
         */
        private val Strings by lazy {
            AdOpenType()
        }

        @JvmStatic
        fun getInstance() = Strings
    }
}
