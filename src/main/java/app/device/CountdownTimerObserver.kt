/*
 * Runs a countdown bound to a LifecycleOwner: registering in the constructor lets onResume start
 * it, onPause and onDestroy cancel it, and a later resume continues from the time left at the last
 * tick. Tick and finish callbacks set through setCallbacks are no-ops until then.
 */
package app.device

import android.os.CountDownTimer
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class CountdownTimerObserver(val lifecycleOwner: LifecycleOwner) : DefaultLifecycleObserver {
    private var mTimer: CountDownTimer? = null
    private var mIsPaused: Boolean = false
    private var mLastRemainingMillis: Long = DEFAULT_TIMEOUT_MS

    private var mOnTick: ((secondsRemaining: Int) -> Unit) = {}
    private var mOnFinish: (() -> Unit) = {}

    init {
        lifecycleOwner.lifecycle.addObserver(this);
    }

    private fun startTimer() {
        val millisInFuture = mLastRemainingMillis;
        // After onFinish stores 0, a later resume never restarts the countdown.
        if (millisInFuture <= 0) {
            return;
        }

        mTimer = object : CountDownTimer(millisInFuture, TICK_INTERVAL_MS) {
            override fun onTick(millisUntilFinished: Long) {
                // The flag set here stays true until onPause clears it, and onResume starts a
                // timer only while it is false.
                mIsPaused = true;
                mLastRemainingMillis = millisUntilFinished;

                // Integer division truncates, so 2999 ms left reports 2 seconds.
                val remainingSeconds = (millisUntilFinished / 1000L).toInt();
                mOnTick(remainingSeconds);
            }

            override fun onFinish() {
                mLastRemainingMillis = 0L;
                mIsPaused = false;
                mOnFinish();
            }
        }.start();
    }

    fun cancelTimer() {
        mTimer?.cancel();
    }

    fun setCallbacks(onTick: ((secondsRemaining: Int) -> Unit), onFinish: () -> Unit) {
        this.mOnTick = onTick;
        this.mOnFinish = onFinish;
    }

    override fun onDestroy(owner: LifecycleOwner) {
        mTimer?.cancel();
    }

    override fun onPause(owner: LifecycleOwner) {
        mTimer?.cancel();
        mIsPaused = false;
    }

    override fun onResume(owner: LifecycleOwner) {
        if (!mIsPaused) {
            startTimer();
        }
    }

    companion object {
        private const val DEFAULT_TIMEOUT_MS: Long = 3L * 1000L; // 3秒
        private const val TICK_INTERVAL_MS: Long = 1000L; // 1秒
    }
}
