package app.data.config.core.model

import android.app.Activity
import com.daldavel.WebViewActivity

/** Opens a link of the share config in the app's browser page. */
class ActivityLauncher private constructor() {

    fun launch(activity: Activity, url: String, title: String, extra: String) =
        WebViewActivity.startActivity(activity, url, title, WebViewActivity.MODE_DEFAULT)

    companion object {
        private val shared by lazy { ActivityLauncher() }

        @JvmStatic
        fun getLauncher(): ActivityLauncher = shared
    }
}
