/*
 * Passes its constructor values straight to ResultCallback, defaulting everything except errorCode
 * to zero or false.
 */
package app.constants.point

import android.annotation.SuppressLint

@SuppressLint("ParcelCreator")
class Settings2(
    errorCode: Int,
    updateTime: Long = 0L,
    inAppCheck: Boolean = false,
    autoRestart: Boolean = false,
    retryCount: Int = 0
) : ResultCallback(errorCode, updateTime, inAppCheck, autoRestart, retryCount)
