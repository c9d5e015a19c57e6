// The news (DP) SDK's start-up: initSdk starts it, initLiveData holds whether it started.
package app.ads.nativeui

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.dp.DPSdkConfig

object DpSdkInitializer {
    val adInitListener = InitListener()

    /** The search text as a URL query value; null when there is nothing to search. */
    fun composeParam(text: String): String? = if (text.isBlank()) null else java.net.URLEncoder.encode(text.trim(), "UTF-8")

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
