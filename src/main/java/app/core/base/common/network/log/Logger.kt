// Debug log of the Retrofit factory.
package app.core.base.common.network.log

import android.util.Log

object Logger {
    @JvmStatic
    fun log(message: String) {
        Log.d("RetrofitFactory", message)
    }
}
