// Kind of build the app runs as: 1 for a debuggable build, 0 otherwise.
package com.shell.yin

import android.content.pm.ApplicationInfo
import app.background.io.AppContextHolder

object AppUtils {
    @JvmStatic
    fun getAppType(): Int =
        if (AppContextHolder.getContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) 1 else 0
}
