/*
 * Reads and sets the device's music stream volume, and while attached to a lifecycle reports
 * volume changes to one listener as a percentage of the maximum. onStart registers a settings
 * observer and onDestroy removes it, and the observer runs on the main looper, reads the current
 * level and calls the stored listener. The maximum is read once at construction and used by both
 * setVolume and the observer.
 */
package app.calendar.picker

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.binding.logging.Logger
import app.codec.Base64Decoder
import app.format.LogFormatter
import com.x.t.NativeStrings
import kotlin.math.roundToInt

class VolumeController(
    val context: Context
) : DefaultLifecycleObserver {

    /**
     * A null or non-AudioManager result fails this cast, so construction throws.
     */
    private val audioManager: AudioManager =
        context.getSystemService(
            Base64Decoder.decodeString(byteArrayOf(), 245)
        ) as AudioManager

    /**
     * Read once; both the set and the percentage maths use this value.
     */
    private val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
    val maxVolumeFloat: Float
        get() = maxVolume.toFloat()

    val volume: Int
        get() = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

    /**
     * Starts as a no-op so onChange can call it before any listener is set; a new listener
     * replaces the old one.
     */
    private var volumeListener: (percent: Int) -> Unit = {}

    /**
     * Lazy but kept, so the same instance is registered in onStart and unregistered in onDestroy.
     */
    private val observer: VolumeObserver by lazy { VolumeObserver() }

    fun setOnVolumeChangeListener(listener: (percent: Int) -> Unit) {
        volumeListener = listener
    }

    /**
     * value is a fraction of the maximum and is not clamped; with maximum 15 and value 0.5, 7.5
     * rounds to index 8.
     */
    fun setVolume(value: Float = 1f) {
        audioManager.setStreamVolume(
            AudioManager.STREAM_MUSIC,
            (maxVolume * value).roundToInt(),
            AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE
        )
        Logger.notice(
            Base64Decoder.decodeString(byteArrayOf(), 20),
            NativeStrings.decode(byteArrayOf(), 195) + maxVolume +
                NativeStrings.decode(byteArrayOf(), 88) + (maxVolume * value) +
                Base64Decoder.decodeString(byteArrayOf(), 227) + (maxVolume * value).roundToInt()
        )
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // With descendants included, a change to any system setting calls onChange, not only
        // volume changes.
        context.contentResolver.registerContentObserver(
            Settings.System.CONTENT_URI,
            true,
            observer
        )
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        context.contentResolver.unregisterContentObserver(observer)
    }

    // Watches system settings and reports the music volume as a percentage of its maximum.
    inner class VolumeObserver : ContentObserver(Handler(Looper.getMainLooper())) {

        /**
         * Because any setting change lands here, the listener may get the same percent more than
         * once. With volume 7 of 15, 7/15 × 100 = 46.67 rounds to 47; a maximum of 0 makes 0/0
         * NaN, and roundToInt throws on NaN.
         */
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            val realVolume = volume.toFloat() / maxVolumeFloat
            val percent = realVolume * 100
            // The listener runs before the log line is built.
            volumeListener(percent.roundToInt())
            val tag = NativeStrings.decode(byteArrayOf(), 5)
            val message = StringBuilder()
            LogFormatter.appendDecoded(byteArrayOf(), 98, message, selfChange)
            Logger.notice(
                tag,
                message.append(Base64Decoder.decodeString(byteArrayOf(), 54)).append(maxVolume)
                    .append(NativeStrings.decode(byteArrayOf(), 145))
                    .append(volume)
                    .append(Base64Decoder.decodeString(byteArrayOf(), 67)).append(percent).toString()
            )
        }
    }

    companion object {
        private val TAG = NativeStrings.decode(byteArrayOf(), 151)
        private val LABEL = Base64Decoder.decodeString(byteArrayOf(), 237)
    }

}
