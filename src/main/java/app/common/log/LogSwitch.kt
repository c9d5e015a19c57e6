// Debug-log switch: follows the app-wide debug flag.
package app.common.log

import app.fragment.AppHolder

object LogSwitch {
    val enabled: Boolean get() = AppHolder.debugEnabled
}
