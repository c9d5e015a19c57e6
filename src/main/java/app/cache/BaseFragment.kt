// The process state that the cache, flag and tracking code reads: foreground, readiness, device id, a fallback clock.
package app.cache

import android.annotation.SuppressLint
import android.os.SystemClock
import android.provider.Settings
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import app.core.AppContextHolder

object BaseFragment {

    private val ready = MutableLiveData(false)

    val instance: BaseFragment get() = this

    val adInitListener = DeviceIds()

    class DeviceIds {
        @SuppressLint("HardwareIds")
        fun deviceId(): String =
            Settings.Secure.getString(AppContextHolder.getContext().contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    fun isInForeground(): Boolean =
        ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

    fun warmUp() {
        adInitListener.deviceId()
    }

    fun readyLiveData(): LiveData<Boolean> = ready

    fun fallbackElapsed(): Long = SystemClock.elapsedRealtime()
}
