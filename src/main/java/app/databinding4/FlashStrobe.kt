/*
 * Calls turnOn repeatedly, waiting the current delayMillis value between calls.
 */
package app.databinding4

import kotlinx.coroutines.delay

suspend fun FlashViewModel.flashStrobe() {
    while (true) {
        // 打开闪光灯
        mFlashHelper.turnOn()
        // 延迟指定时间
        delay(delayMillis.value!!)
    }
}
