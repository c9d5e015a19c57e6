/*
 * Loops until cancelled: six turnOn calls 100 ms apart, a one-second pause, then six turnOn calls
 * one second apart. mFlashHelper must be assigned first.
 */
package app.databinding4

import kotlinx.coroutines.delay

suspend fun FlashViewModel.flashSequence() {
    while (true) {
        // 快速闪烁6次
        repeat(6) {
            // 打开闪光灯
            mFlashHelper.turnOn()
            // 延迟100毫秒
            delay(100)
        }
        // 延迟1秒
        delay(1000)
        // 慢速闪烁6次
        repeat(6) {
            // 打开闪光灯
            mFlashHelper.turnOn()
            // 延迟1秒
            delay(1000)
        }
    }
}
