// The analytics sink's log of what it sends.
package app.agent.core

import android.util.Log

object UserAgentHolder {
    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
