package app.prefs

import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The shared-preferences store gives back the bytes it was given, text or not. */
@RunWith(RobolectricTestRunner::class)
class PreferenceStore2Test {
    @Test
    fun bytesComeBackAsStored() {
        val bytes = byteArrayOf(-1, -40, 0x41, -128)
        PreferenceStore2().putBytes("key", bytes)
        assertArrayEquals(bytes, PreferenceStore2().getBytes("key"))
    }
}
