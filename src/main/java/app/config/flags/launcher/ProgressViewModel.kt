package app.config.flags.launcher

import androidx.lifecycle.MutableLiveData
import app.binder.device.launchCoroutine
import app.codec.Base64Decoder
import app.media.model.ResultCallback
import app.core.feature.ads.AdOpenType
import app.core.base.ui.viewmodel.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

class ProgressViewModel(
    private val task: AdOpenType
) : BaseViewModel() {

    private var runJob: Job? = null
    private var pollJob: Job? = null

    val progress = MutableLiveData<Float>()

    companion object {
        @JvmField
        val decodedKey: String = Base64Decoder.decodeString(byteArrayOf(), 185)
    }

    private var ready: Boolean = false

    fun isReady(): Boolean = ready

    fun setReady(value: Boolean) {
        ready = value
    }

    /**
     * Waits for [ready] to be true, with an optional timeout
     * in milliseconds. Returns true if ready became true before timeout.
     */
    private suspend fun waitUntilReady(timeoutMillis: Long = 5_000L): Boolean {
        return withTimeoutOrNull(timeoutMillis) {
            while (!isReady()) {
                delay(100L) // Check every 100 ms
            }
            true
        } ?: false
    }

    /**
     * Animates progress from 0 towards 99 in steps of 5, never
     * going past 99.
     */
    private fun startProgressAnimation() {
        pollJob?.cancel()
        pollJob = launchCoroutine {
            // Slight initial delay before starting to fill
            delay(50)
            while (true) {
                val current = progress.value ?: 0f

                val increment = if (current <= 99f) 5f else 0f
                progress.value = (current + increment).coerceAtMost(99f)
                delay(50)
            }
        }

    }

    /**
     * Starts the progress animation, runs the task and then waits for
     * [ready] until at least 8 seconds have passed since the start.
     * The callback always receives true at the end.
     */
    fun runTask(callback: ResultCallback<Boolean>) {
        runJob?.cancel()
        runJob = launchCoroutine {
            val startTime = System.currentTimeMillis()
            startProgressAnimation() // begin animating to 99%

            task.loadFloat()

            // Wait for readiness only for the rest of the 8 second window
            val deadline = startTime + 8.toLong() * 1_000L
            val remaining = deadline - System.currentTimeMillis()
            if (remaining > 0) {
                waitUntilReady(remaining)
            }
            callback.accept(true)
        }
    }

    override fun onCleared() {
        super.onCleared()
        runJob?.cancel()
        pollJob?.cancel()
    }
}
