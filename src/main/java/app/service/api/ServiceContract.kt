// The host's service for the "mine" page (agreement, privacy, feedback, web, update), found through DRouter by
// ServiceLocator. The open* calls answer -1 when the host can't open the page itself; the caller then opens its URL.
package app.service.api

import android.content.Context
import androidx.appcompat.app.AppCompatActivity

interface ServiceContract {
    val privacyUrl: String?

    fun openUserAgreement(): Int
    fun getUserAgreementUrl(): String?
    fun openPrivacy(): Int
    fun openFeed(): Int
    fun getFeedUrl(): String?
    fun openWeb(context: Context, url: String)
    fun getAppInfo(context: Context): AppInfo?
    fun checkUpdate(activity: AppCompatActivity)

    class AppInfo(val versionName: String?, val feedbackText: String?)
}
