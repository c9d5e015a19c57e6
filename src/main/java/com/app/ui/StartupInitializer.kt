/*
 * Starts and configures an analytics SDK from the config-change callback, and every other
 * lifecycle callback is empty. When enabled, it flips a shared atomic flag so the work runs at
 * most once per process. It then turns off several kinds of data collection, sets user, channel
 * and version properties, and initializes the SDK with an endpoint from the string table and an
 * event listener. Finally it activates collection, launches a collector in the SDK's scope and
 * observes sync state for the rest of the process.
 */
package com.app.ui

import android.app.Application
import android.content.Context
import app.analytics.session.AnalyticsManager
import app.binding.logging.Logger
import app.boot.ConnectionStateHolder
import app.boot.EventReporter
import app.boot.FlowCollectLambda
import app.boot.ProcessEnvObserver
import app.cache.SdkBootstrap
import app.codec.Base64Decoder
import app.config.strings2.StringTable
import app.init.AppInitializer
import app.sync.repository.DataSyncManager
import com.x.t.NativeStrings
import kotlinx.coroutines.launch

/**
 * Starts the analytics SDK once, when the initializer is enabled.
 */
class StartupInitializer :
    AppInitializer {

    override fun getPriority(): Int = 200

    override fun onInit(application: Application, context: Context, enabled: Boolean) {
    }

    override fun onCreate(application: Application) {
    }

    override fun onConfigChanged(application: Application, enabled: Boolean) {
        // A disabled call does nothing and leaves the flag unset, so a later enabled call can
        // still start the SDK.
        if (enabled) {
            // Only the first call gets past this guard.
            if (ConnectionStateHolder.networkState
                    .compareAndSet(
                        false,
                        true
                    )
            ) {
                Logger.debugTagged(
                    Base64Decoder.decodeString(
                        byteArrayOf(),
                        211
                    ), Base64Decoder.decodeString(byteArrayOf(), 66)
                )

                val tracking = AnalyticsManager
                // These switches are set before initialize runs, so the SDK starts with device,
                // location, advertising-id and installed-app collection already off.
                tracking.config().collection().collectDeviceInfo(false).collectLocation(false)
                    .collectAdvertisingId(false).collectInstalledApps(
                        false
                    )
                // The properties object is read, filled with user id, channel and version name,
                // and then applied back as a whole.
                val properties = tracking.properties()
                properties.setUserId(SdkBootstrap.userId())
                properties.setChannel(StringTable.channel)
                properties.setVersionName(StringTable.versionName)
                tracking.applyProperties(properties)

                val prefix = StringTable.endpoint.split(*arrayOf<String>()).first()
                val endpoint = StringTable.endpoint.replace(prefix, prefix + "", false)
                // Passes the application and a config holding the endpoint, a true flag and an
                // EventReporter listener.
                tracking.initialize(
                    application,
                    AnalyticsManager.SdkConfig2(
                        endpoint,
                        true
                    ).withListener(EventReporter())
                )

                Logger.debugTagged(
                    NativeStrings.decodeString(byteArrayOf(), 132),
                    Base64Decoder.decodeString(byteArrayOf(), 106) + endpoint
                )

                // Activation and the collector launch come after initialize, once the SDK has its
                // endpoint and listener.
                tracking.config().activate()
                tracking.scope().launch(block = FlowCollectLambda())

                // observeForever has no lifecycle owner, so this observer stays registered until
                // it is removed, and nothing here removes it.
                DataSyncManager.getInstance().state()
                    .observeForever(
                        ProcessEnvObserver(application)
                    )
            }
        }
    }

    /**
     * Memory trimming and termination need no handling here.
     */
    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun onTerminate(application: Application) {
    }
}
