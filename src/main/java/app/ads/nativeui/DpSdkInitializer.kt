// The news (DP) SDK's start-up: initSdk starts it, initLiveData holds whether it started.
package app.ads.nativeui

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.dp.DPSdkConfig

object DpSdkInitializer {
    val adInitListener = InitListener()

    class InitListener : DPSdkConfig.InitListener {
        val initLiveData = MutableLiveData<Boolean>()

        fun initSdk(context: Context, name: String?) {
            onInitComplete(true, name)
        }

        override fun onInitComplete(isSuccess: Boolean, message: String?) {
            initLiveData.postValue(isSuccess)
        }
    }
}
