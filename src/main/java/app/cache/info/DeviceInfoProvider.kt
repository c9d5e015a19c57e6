/*
 * Answers ApiRequest queries by forwarding most identity values to SdkBootstrap. The version code
 * is read through PackageUtils with the held context, and the serial comes from a new
 * SystemPropertyReader on each call. Only the registration state is cached: when the cache holds
 * nothing usable, it is recomputed from NavigationFacade and stored again.
 */
package app.cache.info

import app.awaken.model.AwakenInfo
import app.binding.files.ExpiringCache
import app.binding.files.PackageUtils
import app.cache.SdkBootstrap
import app.codec.Base64Decoder
import app.core.AppContextHolder
import app.internal.util.NavigationFacade
import app.media.model.ApiRequest
import app.config.resource.xml.SystemPropertyReader

class DeviceInfoProvider : ApiRequest{
    /**
     * Holds a single registration-state string. 30000L is passed as its expiry setting.
     */
    private val cache = ExpiringCache<String>(30000L)

    override fun getAppId(): String {
        return SdkBootstrap.getAppId()
    }

    override fun getAppKey(): String {
        return SdkBootstrap.getAppKey()
    }

    override fun getOaid(): String {
        return SdkBootstrap.getOaid()
    }

    override fun getChannel(): String {
        return SdkBootstrap.getChannel()
    }

    override fun getVersion(): String {
        // The numeric version code is returned as its decimal text.
        return PackageUtils.instance.getVersionCode(
            AppContextHolder.instance.getContext()
        ).toString()
    }

    /**
     * @return 包名
     */
    override fun getPackageName():String{
        return SdkBootstrap.getPackageName()
    }

    /**
     * @return 设备号
     */
    override fun getDeviceId(): String {
        return SdkBootstrap.getDeviceId()
    }

    override fun getClientInfo(): String {
        return SdkBootstrap.getAppInfo().extraInfo
    }

    override fun getRegisterState(): String {
        return resolveCached()
    }

    /**
     * 判断是否注册
     * @return String
     */
    private fun resolveCached(): String {
        // An empty cached string counts as a miss. On a miss, isRegistered picks one of two
        // decoded values, and also stores that value in the cache before it is returned.
        return cache.get()
            ?.takeIf { it.isNotEmpty() }
            ?: (if (NavigationFacade.isRegistered())
                Base64Decoder.decode(byteArrayOf(), 239)
            else
                Base64Decoder.decode(byteArrayOf(), 9))
                .also{
                    cache.set(it)
                }
    }

    /**
     * @return 设备序列号
     */
    override fun getDeviceSerial(): String {
        return SystemPropertyReader().getDeviceSerial()
    }

    override fun getAwakenInfo(): String {
        return AwakenInfo.getInstance().init
    }
}
