package app.service

import android.content.Context
import androidx.appcompat.app.AppCompatActivity

/** The host's app service as DRouter hands it out (its table: com.didi.drouter.loader.host.ServiceLoader). */
object AdError2 {
    interface ServiceContract {
        val splashMode: Int
        val channel: String
        fun release(): Int
        val agreementState: Int
        fun showPrompt(activity: AppCompatActivity)
        fun loadConfig(context: Context): AppContextHolder.AppConfig
        val appId: String
        val privacyUrl: String
        fun onTrack(context: Context, event: String)
    }

    object AppContextHolder {
        /** What the service tells of the app: its ad type name, version and id. */
        class AppConfig {
            var adTypeName: String = ""
            var versionName: String? = ""
            var appId: String = ""
        }
    }
}
