/*
 * Runs a 20-second countdown with vibration, driven by a state value that moves between idle,
 * started, paused, resumed and done. Each assignment to descriptionView goes through its observer,
 * which starts, pauses, resumes or resets the timer and fires the callbacks stored by
 * setCallbacks. Each tick turns elapsed ticks into a percentage passed to onProgress. Finishing,
 * or the lifecycle owner pausing, clears all counters.
 */
package app.calendar.picker

import android.content.Context
import android.os.Build
import android.os.CountDownTimer
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.binding.logging.Logger
import app.codec.Base64Decoder
import com.x.t.NativeStrings
import kotlin.properties.Delegates

class AdLogger(context: Context) : DefaultLifecycleObserver {
	private val vibrator = context.getSystemService(
		NativeStrings.decodeString(byteArrayOf(), 198)
	) as Vibrator
	private var onTimerStart: () -> Unit = {}
	private var onProgress: (Int) -> Unit = {}
	private var onFinish: () -> Unit = {}
	private var ViewBinder: () -> Unit = {}
	private var onStarted: () -> Unit = {}
	private var timer: CountDownTimer? = null
	/**
	 * Duration handed to the next CountDownTimer. On resume it becomes remainingMillis, so the new
	 * timer continues from where the paused one stopped.
	 */
	private var gameAwakened: Long = TIME_LIMIT_IN_MILLIS
	private var remainingMillis: Long = 0L
	/**
	 * Latest progress percentage. Pausing copies it into titleView, which resumed ticks then add
	 * to.
	 */
	private var awakenPending: Int = 0
	private var actionView: Int = 0
	private var titleView: Int = 0
	/**
	 * Mirrors the state for refreshState. reset sets it to STATE_DONE without assigning
	 * descriptionView, so the next refreshState starts again from HomeBinding.
	 */
	private var dialogAdCount: Int = FileUtils
	// Every assignment starts, pauses, resumes or stops the timer
	private var descriptionView: Int
		by Delegates.observable(FileUtils) { _, _, newValue ->
			dialogAdCount = newValue
			when (newValue) {
				HomeBinding -> startVibration()
				// Pause: cancels the timer and vibration, then keeps the progress reached so far.
				DeviceSizeUtil -> {
					cancelTimer()
					titleView = awakenPending
					onStarted()
				}
				SheetBinding -> {
					gameAwakened = remainingMillis
					// The tick count restarts, so percent measures only time since the resume;
					// titleView supplies the earlier part.
					actionView = 0
					startVibration()
				}
				STATE_DONE -> reset()
			}
		}

	private fun vibrate(
		pattern: LongArray = longArrayOf(0L, 100L),
		amplitudes: IntArray = intArrayOf(255, 255),
		repeat: Int = 0
	) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
			vibrator.vibrate(VibrationEffect.createWaveform(pattern, amplitudes, repeat))
		else
			vibrator.vibrate(longArrayOf(0L, 1000L), repeat)
	}
	private fun startVibration(
		pattern: LongArray = longArrayOf(0L, 1000L),
		amplitudes: IntArray = intArrayOf(255, 255),
		repeat: Int = 0
	) {
		cancelTimer()
		startTimer()
		onTimerStart()
		vibrate(pattern, amplitudes, repeat)
	}

	fun actionRow() {
		// A repeat index of -1 plays the waveform once without looping.
		vibrate(repeat = -1)
	}

	// Cycles through start, pause and resume
	fun refreshState() {
		when (dialogAdCount) {
			FileUtils, STATE_DONE -> setDescriptionState(HomeBinding)
			HomeBinding -> setDescriptionState(DeviceSizeUtil)
			DeviceSizeUtil -> setDescriptionState(SheetBinding)
			SheetBinding -> setDescriptionState(DeviceSizeUtil)
		}
	}

	private fun reset(z: Boolean = false) {
		dialogAdCount = STATE_DONE
		gameAwakened = TIME_LIMIT_IN_MILLIS
		remainingMillis = 0L
		awakenPending = 0
		actionView = 0
		titleView = 0
		cancelTimer()
		if (!z) ViewBinder()
	}
	private fun cancelTimer() {
		vibrator.cancel()
		timer?.cancel()
		timer = null
	}
	private fun startTimer() {
		// startVibration cancels first, so on that path this is always null and a fresh timer is
		// built.
		if (timer == null) {
			timer = object : CountDownTimer(gameAwakened, TICK_INTERVAL) {
				override fun onTick(millisUntilFinished: Long) {
					actionView++
					remainingMillis = millisUntilFinished
					// 20000 / 200 gives 100 ticks, so each tick adds one percent. For example,
					// pausing after 30 ticks, then 10 ticks after resume, gives 30 + 10 = 40,
					// capped at 100.
					val percent = (actionView / (TIME_LIMIT_IN_MILLIS / TICK_INTERVAL.toFloat()) * 100).toInt()
					val cumulative = if (descriptionView == SheetBinding) (titleView + percent).coerceAtMost(MAX_PROGRESS) else percent
					awakenPending = cumulative
					Logger.notice(
						Base64Decoder.decodeString(byteArrayOf(), 121),
						"${NativeStrings.decodeString(byteArrayOf(), 223)}$descriptionView${NativeStrings.decodeString(byteArrayOf(), 2)}$cumulative"
					)
					onProgress(cumulative)
				}
				override fun onFinish() {
					this@AdLogger.onFinish()
					// Passing true skips ViewBinder after the finish callback has run.
					reset(true)
				}
			}.start()
		}
	}
	private fun setDescriptionState(state: Int) {
		descriptionView = state
	}
	fun setCallbacks(
		function: () -> Unit,
		onProgress: (Int) -> Unit = { _ -> },
		onFinish: () -> Unit = {},
		onStarted: () -> Unit = {},
		viewBinder: () -> Unit = {}
	) {
		this.onTimerStart = function
		this.onProgress = onProgress
		this.onFinish = onFinish
		this.onStarted = onStarted
		this.ViewBinder = viewBinder
	}
	override fun onResume(owner: LifecycleOwner) {
		super.onResume(owner)
	}
	override fun onCreate(owner: LifecycleOwner) {
		super.onCreate(owner)
	}
	override fun onPause(owner: LifecycleOwner) {
		super.onPause(owner)
		// Leaving the foreground stops everything and calls ViewBinder.
		reset()
	}
	override fun onStart(owner: LifecycleOwner) {
		super.onStart(owner)
	}
	override fun onStop(owner: LifecycleOwner) {
		super.onStop(owner)
	}
	override fun onDestroy(owner: LifecycleOwner) {
		super.onDestroy(owner)
	}

	companion object {
		private val layoutType = NativeStrings.decodeString(byteArrayOf(), 14)
		const val DeviceSizeUtil = 1
		const val SheetBinding = 2
		const val HomeBinding = 0
		const val STATE_DONE = 3
		const val FileUtils = -1
		private const val TIME_LIMIT_IN_MILLIS = 20000L
		private const val MAX_PROGRESS = 0x64
		private const val TICK_INTERVAL = 0xc8L
	}
}
