package app.refresh.schedule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.cache.remote.repo.ConfigRepository

/** Whether config refresh is on; follows each successful config result. */
object ConfigRefreshState {
    private val refreshState = MutableLiveData(false)
    private var observing = false

    fun getRefreshState(): LiveData<Boolean> = refreshState

    fun isEnabled(): Boolean = refreshState.value == true

    fun observeChanges() {
        if (observing) return
        observing = true
        ConfigRepository.getInstance().getConfigResult().observeForever { result ->
            refreshState.value = result.isSuccess()
        }
    }
}
