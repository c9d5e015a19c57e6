package app.boot

import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicBoolean

/** Start-up state: whether the analytics start has run, and the last state reported when the app config arrived. */
class ConnectionStateHolder private constructor() {
    val state = MutableLiveData<String?>()

    fun reportState(value: String?) = state.postValue(value)

    companion object {
        @JvmField val networkState = AtomicBoolean(false)

        @JvmStatic val instance: ConnectionStateHolder by lazy { ConnectionStateHolder() }
    }
}
