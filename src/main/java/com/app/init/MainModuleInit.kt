/*
 * Runs startup work only in the main process, in two phases. onInit attaches the application to
 * SdkInitializer and gives the AdOpenType singleton a new DeviceInfoProvider as its adaptConfig.
 * onConfigChanged then runs SdkInitializer's create step, device info reporting and
 * initialization, and starts the NavigatorFactory singleton. The other callbacks do nothing, and
 * the priority is fixed at 1.
 */
package com.app.init

import android.app.Application
import android.content.Context
import app.permission.CodecMarker
import app.core.init.AppInitializer as DeviceInfoReporter
import app.base.service.ad.config.AdData
import app.cache.info.DeviceInfoProvider
import app.base.startup.init.api.AppInitializer
import app.codec.Base64Decoder
import app.data.config.core.query.SdkInitializer
import app.autosize.AdData as AdOpenType

class MainModuleInit : AppInitializer, CodecMarker {
    companion object {
        @JvmField val TARGET_NAME = Base64Decoder.decodeString(byteArrayOf(), 62)
    }
    override fun getPriority(): Int {
        return 1
    }
    override fun onInit(application:Application, context: Context, isMainProcess: Boolean) {
        // Secondary processes return before touching any SDK, so none of the setup below runs
        // there.
        if (!isMainProcess) return
        SdkInitializer.attachApplication(application,context)
        AdOpenType.getInstance().adaptConfig = DeviceInfoProvider()
    }

    override fun onCreate(application:Application) {}

    override fun onConfigChanged(application:Application, isMainProcess: Boolean) {
        if (!isMainProcess) return
        SdkInitializer.onApplicationCreate(application)
        // The device info report is sent before initialize(application) runs on the same
        // singleton.
        DeviceInfoReporter.instance.reportDeviceInfo()
        DeviceInfoReporter.instance.initialize(application)
        AdData.NavigatorFactory.getInstance().start()
    }
    override fun onTrimMemory(application:Application, level: Int) {}
    override fun onTerminate(application:Application) {}
}
