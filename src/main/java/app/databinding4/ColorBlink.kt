/*
 * Loops until its coroutine is cancelled, switching the color LiveData between blue and red every
 * 100 ms.
 */
package app.databinding4

import android.graphics.Color
import kotlinx.coroutines.delay

suspend fun FlashViewModel.colorBlink() {
    while (true) {
        if (color.value != Color.BLUE) {
            color.postValue(Color.BLUE)
        } else {
            color.postValue(Color.RED)
        }
        delay(100)
    }
}
