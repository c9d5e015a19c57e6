package app.platform.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** A platform-wide flag that others observe. */
class PlatformState private constructor() {
    private val flagLiveData = MutableLiveData(false)

    fun getFlagLiveData(): LiveData<Boolean> = flagLiveData

    fun setFlag(flag: Boolean) {
        flagLiveData.postValue(flag)
    }

    companion object {
        private val sharedInstance by lazy { PlatformState() }

        @JvmStatic
        fun getInstance(): PlatformState = sharedInstance
    }
}
