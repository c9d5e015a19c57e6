/*
 * Registers ad-related listeners during app startup, and only in the main process. onInit adds an
 * AdLifecycleListener to ActivityTracker. onConfigChanged adds an AdStackEntry callback and
 * observes the auto-size adapting LiveData; each time that LiveData emits true, initAd installs a
 * RequestLogger as the ad parameter callback and adds an AdStateListener to AdQueryManager. That
 * listener turns query results into the primary and secondary readiness flags in AdSdkState.
 */
package com.app.ui2

import android.app.Application
import android.content.Context
import androidx.lifecycle.Observer
import app.ads.query.core.model.AdQueryManager
import app.ads.query.core.model.AdStatus
import app.ads.query.core.model.QueryResult
import ad.api.core.manager.ContentFragment
import app.codec.Base64Decoder
import app.autosize.AutoSizeState
import app.autosize.AppLifecycleTracker
import app.init.AppInitializer
import app.core.base.startup.init.InitPriority
import app.log.AppLogger
import app.core.base.util.tracking.activity.ActivityTracker
import app.background.io.ProcessNameStore
import app.core.feature.ad.AdLifecycleListener
import app.core.feature.ad.activity.AdStackEntry
import app.log.handler.RequestLogger
import app.core.feature.ad.state.sdk.AdSdkState
import app.permission.CodecMarker
import com.x.t.NativeStrings

class AdInitTask : AppInitializer, CodecMarker {

    override fun onInit(application: Application, context: Context, isMainProcess: Boolean) {
        // Other processes return before registering, so the activity listener exists only in the
        // main process.
        if (!isMainProcess) return;
        ActivityTracker.instance().addListener(AdLifecycleListener())
    }

    override fun onConfigChanged(application: Application, isMainProcess: Boolean) {
        if (!isMainProcess) return
        AppLifecycleTracker.instance.callbacks.add(AdStackEntry.create());
        // observeForever has no lifecycle owner, so nothing here removes this observer. False
        // values are ignored, and every true emission calls initAd again, adding another
        // AdStateListener each time.
        AutoSizeState.companion.getInstance()
            .adaptingLiveData.observeForever(object : Observer<Boolean> {
                override fun onChanged(value: Boolean) {
                    if (value) {
                        initAd(application)
                    }
                }
            })
    }

    private fun initAd(application: Application) {
        AppLogger.info(
            ProcessNameStore.INSTANCE,
            Base64Decoder.decodeString(byteArrayOf(), 138),
            NativeStrings.decodeString(byteArrayOf(), 24)
        )
        ContentFragment.getInstance()
            .setADParamCallback(RequestLogger())
        AdQueryManager.instance().addListener(AdStateListener())
    }


    override fun onTrimMemory(application: Application, level: Int) {

    }

    override fun onTerminate(application: Application) {

    }

    /**
     * The value from InitPriority.AD_INIT places this task among the other initializers.
     */
    override fun getPriority(): Int = InitPriority.AD_INIT.value()
    override fun onCreate(application: Application) {
    }

    companion object {
        @JvmField
        val name: String = NativeStrings.decodeString(byteArrayOf(), 34)
    }

    /**
     * Receives each ad query result and records whether the matching SDK slot is ready.
     */
    inner class AdStateListener : AdQueryManager.QueryCallback {
        override fun onResult(status: AdStatus?, result: QueryResult?) {
            AppLogger.info(
                ProcessNameStore.INSTANCE,
                Base64Decoder.decodeString(byteArrayOf(), 73),
                Base64Decoder.decodeString(byteArrayOf(), 117) + status + Base64Decoder.decodeString(
                    byteArrayOf(),
                    134
                ) + result
            )
            // A null status is logged but changes no state.
            if (status != null) {
                // The branch is chosen by enum position, not by name. Ordinal 0 updates primary
                // readiness, ordinal 1 updates secondary readiness, and any later constant is
                // ignored. For example, ordinal 1 with a result of OK sets secondary ready to
                // true. Reordering the AdStatus constants would change which flag is written.
                when (status.ordinal) {
                    0 -> {
                        // Identity comparison means only the OK instance counts as ready; a null
                        // or any other result stores false.
                        AdSdkState.setPrimaryReady(result === QueryResult.OK)
                    }

                    1 -> {
                        AdSdkState.setSecondaryReady(result === QueryResult.OK)
                    }

                    else -> {}
                }
            }
        }
    }
}
