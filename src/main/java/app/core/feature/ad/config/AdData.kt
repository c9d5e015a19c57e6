/*
 * Runs one app-wide timed status window tied to the user's token. After the user state first
 * changes, a token is requested; requestStatus stores the current boot time, calls fetch with the
 * token and, on code 0, registers the result callback until the configured number of seconds has
 * passed. checkAdState also compares the current boot time with the stored one and, if that period
 * has not run out, restarts the timer for the remainder and refreshes the status. An AtomicBoolean
 * pairs register and unregister calls, and cancel clears both the registration and the pending
 * timer job.
 */
package app.core.feature.ad.config

import androidx.lifecycle.Observer
import app.ads.config2.ConfigStore
import app.account.user.profile.state.model.UserState
import app.account.user.profile.state.source.repository.UserStateRepository
import app.net.config.card.Resource
import app.core.common.base.data.model.entity.ResultStatus
import app.core.common.base.data.model.entity.TokenInfo
import app.core.common.base.data.repository.TokenRepository
import app.log.AppLogger
import app.core.common.base.storage.AppPrefs
import app.core.common.callback.ResultConsumer
import app.coroutine.CoroutineLauncher
import app.background.io.AppContext
import app.timing.TimeSync2
import app.core.feature.logging.LogModule
import app.util.format.concat.StringConcat
import app.util.text.codec.decoder.StringDecoder
import com.x.t.NativeStrings
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.delay

/**
 * The private constructor leaves Factory.getInstance as the way to get the shared instance.
 */
class AdData private constructor() {

    private var job: Job? = null
    private val adInitListener by lazy { ResultCallback() }

    /**
     * True while the callback is registered; the compareAndSet calls in startStatus and stopStatus
     * turn repeated starts or stops into no-ops.
     */
    private val initStates = AtomicBoolean(false)

    /**
     * A negative timeout returns before anything changes. Otherwise cancel drops any earlier timer
     * and registration, startStatus registers again, and the new job unregisters on the main
     * dispatcher after timeout milliseconds.
     */
    private fun delayedStart(timeout: Long) {
        AppLogger.log(LogModule.DEFAULT, NativeStrings.decodeString(byteArrayOf(), 59), StringDecoder.decode(byteArrayOf(), 181) + timeout)
        if (timeout < 0) return
        cancel()
        startStatus()
        job = CoroutineLauncher.launch {
            delay(timeout)
            AppLogger.log(LogModule.DEFAULT, StringDecoder.decode(byteArrayOf(), 79), StringDecoder.decode(byteArrayOf(), 51))
            withContext(Dispatchers.Main) {
                stopStatus()
            }
        }
    }

    private fun stopStatus() {
        AppLogger.log(LogModule.DEFAULT, StringDecoder.decode(byteArrayOf(), 58), NativeStrings.decodeString(byteArrayOf(), 72))
        if (initStates.compareAndSet(true, false)) {
            ResultCallback.unregister(AppContext.context, resultCallback())
        }
    }

    private fun resultCallback(): ResultCallback = adInitListener

    private fun startStatus() {
        AppLogger.log(LogModule.DEFAULT, StringDecoder.decode(byteArrayOf(), 45), StringDecoder.decode(byteArrayOf(), 117))
        if (initStates.compareAndSet(false, true)) {
            ResultCallback.register(AppContext.context, resultCallback())
        }
    }

    private fun checkAdState() {
        // Only a non-null SUCCESS result leads to requestStatus, which overwrites the boot time
        // stored under the key read below; the check below does not wait for this token callback.
        TokenRepository.getInstance().requestToken(object : ResultConsumer<Resource<TokenInfo>> {
            override fun accept(result: Resource<TokenInfo>?) {
                if (result == null) return
                if (result.status == ResultStatus.SUCCESS) {
                    requestStatus(result.data.token)
                }
            }
        })
        // The configured value is in seconds and is multiplied by 1000; a missing config gives 0,
        // so the restart branch cannot run.
        val time = ConfigStore.loadConfig()?.adLogger?.elapsed ?: 0L
        val sntp = time * 1000
        val boot = TimeSync2.instance.getCurrentBootTime()
        val  elapsed = AppPrefs.getLong(NativeStrings.decodeString(byteArrayOf(), 43), 0L)
        // Time since requestStatus stored its boot time. Example: config 600 gives sntp 600000;
        // boot 1000000 minus stored 700000 gives check 300000, and since 600000 > 300000 the timer
        // restarts for 300000 ms.
        val check = boot - elapsed
        AppLogger.log(LogModule.DEFAULT, NativeStrings.decodeString(byteArrayOf(), 91), NativeStrings.decodeString(byteArrayOf(), 163) + boot + NativeStrings.decodeString(byteArrayOf(), 147) + elapsed)
        AppLogger.log(LogModule.DEFAULT, StringDecoder.decode(byteArrayOf(), 196), StringDecoder.decode(byteArrayOf(), 86) + check + NativeStrings.decodeString(byteArrayOf(), 17) + sntp)
        // Restart the timer for the time that is still left and refresh the status
        if (boot > 0 && elapsed > 0 && sntp > check) {
            delayedStart(sntp - check)
            CoroutineLauncher.launch {
                val response = ApiClient.service().fetchStatus()
                response?.let {
                    resultCallback().update(it.status, false)
                }
            }
        }
    }

    /**
     * Public stop: unregisters the callback if registered and cancels the timer job.
     */
    fun cancel() {
        stopStatus()
        job?.cancel()
        job = null
    }

    fun observe() {
        // The observer removes itself after the first change
        var observer: Observer<UserState>? = null
        // observer is assigned before observeForever, so the lambda can find and remove itself,
        // which makes checkAdState run once per observe call.
        observer = Observer<UserState> {
            observer?.let { current ->
                UserStateRepository.getInstance().getUserState().removeObserver(current)
            }
            checkAdState()
        }
        UserStateRepository.getInstance().getUserState().observeForever(observer)
    }

    fun requestStatus(token: String) {
        val tag = NativeStrings.decodeString(byteArrayOf(), 12)
        val builder = StringBuilder()
        AppLogger.log(LogModule.DEFAULT, tag, StringConcat.decodeAppend(byteArrayOf(), 87, builder, token))
        // This stored boot time is what checkAdState subtracts to find how much of the period has
        // passed.
        AppPrefs.putLong(NativeStrings.decodeString(byteArrayOf(), 251), TimeSync2.instance.getCurrentBootTime())
        val config = ConfigStore.loadConfig()?.adLogger
        // With no config nothing is fetched and the fallback log runs instead.
        config?.let {
            CoroutineLauncher.launch {
                val code: Int = ApiClient.service().fetch(token)
                // Code 0 starts the timer for the configured seconds; any other code goes to
                // report with an empty string.
                if (code == 0) {
                    delayedStart(it.elapsed * 1000)
                }else {
                    resultCallback().report("", code)
                }
            }
        } ?: AppLogger.log(LogModule.DEFAULT, StringDecoder.decode(byteArrayOf(), 109), NativeStrings.decodeString(byteArrayOf(), 31))
    }

    companion object Factory {
        /**
         * Built lazily on the first getInstance call.
         */
        private val holder: AdData by lazy { AdData() }

        @JvmField
        val Strings: String = StringDecoder.decode(byteArrayOf(), 123)

        @JvmField
        val STATUS_TAG: String = StringDecoder.decode(byteArrayOf(), 160)

        @JvmStatic
        fun getInstance(): AdData = holder
    }

}
