/*
 * Keeps text scale as one of three modes (1 small, 2 default, 3 large), persisted in SettingsStore
 * and mirrored in a LiveData. Callers pass zero-based levels to setLevel, which stores the mode
 * and pushes it to observers, and scaleLiveData maps each mode to a factor. Saved values outside
 * 1..3 read back as the default mode.
 */
package app.textscale

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.storage.SettingsStore
import com.x.t.NativeStrings

class TextScaleSettings private constructor() {
    /**
     * Seeded from storage when the singleton is built, so observers receive the saved mode at
     * once.
     */
    private val levelData = MutableLiveData<Int>().apply {
        value = readSavedMode()
    }
    val scaleLiveData: LiveData<Float> by lazy {
        levelData.map { level ->
            scaleForMode(level)
        }
    }

    private fun readSavedMode(): Int {
        val stored = SettingsStore.instance.scaleLevel
        // A stored 0, meaning nothing saved, or a stored 5 becomes MODE_DEFAULT, and getScaleIndex
        // then returns 1.
        return if (stored == MODE_SMALL || stored == MODE_DEFAULT || stored == MODE_LARGE) {
            stored
        } else {
            MODE_DEFAULT
        }
    }

    fun getLevelData(): LiveData<Int> = levelData

    // Zero-based index of the saved mode
    fun getScaleIndex(): Int = readSavedMode() - 1

    // Levels are zero-based; stored modes start at 1
    fun setLevel(level: Int) {
        // Level 0 saves mode 1 and level 2 saves mode 3, with no range check. Setting value
        // requires the main thread.
        val mode = level + 1
        SettingsStore.instance.setScaleLevel(mode)
        levelData.value = mode
    }

    /**
     * Mode 2 gives 1.2f and mode 3 gives 1.3f. Any unknown mode also gives 1.2f.
     */
    fun scaleForMode(mode: Int): Float {
        return when (mode) {
            MODE_SMALL -> SCALE_SMALL
            MODE_LARGE -> SCALE_LARGE
            MODE_DEFAULT -> SCALE_DEFAULT
            else -> SCALE_DEFAULT
        }
    }

    companion object {
        val instance: TextScaleSettings by lazy { TextScaleSettings() }
        const val MODE_SMALL = 1
        const val MODE_DEFAULT = 2
        const val MODE_LARGE = 3
        const val SCALE_SMALL = 1.0f
        const val SCALE_DEFAULT = 1.2f
        const val SCALE_LARGE = 1.3f
        @JvmField
        val SCALE_KEY = NativeStrings.decode(byteArrayOf(), 126)
    }
}
