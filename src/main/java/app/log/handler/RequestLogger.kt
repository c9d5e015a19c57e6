package app.log.handler

import ad.api.AdError2
import ad.api.AdInfo
import ad.api.core.manager.AdOpenType
import ad.api.core.manager.ContentFragment
import android.util.Log

/** Logs what the ad manager tells of each ad: its status, load, open result and clicks. */
class RequestLogger : ContentFragment.AdCallback {
    override fun onStatusChanged(adInfo: AdInfo, status: Int) {
        Log.i(TAG, "status $status $adInfo")
    }

    override fun onLoaded(adInfo: AdInfo) {
        Log.i(TAG, "loaded $adInfo")
    }

    override fun onResult(adInfo: AdInfo, status: AdOpenType, error: AdError2?) {
        Log.i(TAG, "open $status $adInfo " + (error?.describe() ?: ""))
    }

    override fun onClick(adInfo: AdInfo) {
        Log.i(TAG, "click $adInfo")
    }

    private companion object {
        const val TAG = "RequestLogger"
    }
}
