package com.app.init

import android.app.Application
import android.content.Context
import app.permission.CodecMarker
import app.base.service.DeviceInfoReporter
import app.base.service.ad.config.AdData
import app.deviceinfo.DeviceInfoProvider
import app.base.startup.init.api.AppInitializer
import app.codec.Base64Decoder
import app.data.config.core.query.SdkInitializer
import app.feature.ad.open.model.AdOpenType

class MainModuleInit : AppInitializer, CodecMarker {
    companion object {
        @JvmField val TARGET_NAME = Base64Decoder.decodeString(byteArrayOf(), 62)
    }
    override fun getPriority(): Int {
        return 1
    }
    override fun onInit(application:Application, context: Context, isMainProcess: Boolean) {
        if (!isMainProcess) return
        SdkInitializer.attachApplication(application,context)
        AdOpenType.DEFAULT_INTERVAL.getInstance().setDeviceInfoProvider(DeviceInfoProvider())
    }

    override fun onCreate(application:Application) {}

    override fun onConfigChanged(application:Application, isMainProcess: Boolean) {
        if (!isMainProcess) return
        SdkInitializer.initialize(application)
        DeviceInfoReporter.getInstance().reportDeviceInfo()
        DeviceInfoReporter.getInstance().initialize(application)
        AdData.NavigatorFactory.getInstance().start()
    }
    override fun onTrimMemory(application:Application, level: Int) {}
    override fun onTerminate(application:Application) {}
}
