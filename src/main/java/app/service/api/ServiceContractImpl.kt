// The app's own service for the mine page, found through DRouter by ServiceLocator. The app opens no agreement, privacy
// or feedback page itself (the open* calls answer -1, so the page opens the URL), the tree names no such URL (all are "")
// and no update service (checkUpdate finds no update).
package app.service.api

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.router.callback.openFatherFragment
import app.web.ui.WebRequest
import app.work.WorkCache
import com.didi.drouter.annotation.Service

@Service(function = [ServiceContract::class], cache = 2)
class ServiceContractImpl : ServiceContract {
    override val privacyUrl: String = ""

    override fun openUserAgreement(): Int = -1

    override fun getUserAgreementUrl(): String = ""

    override fun openPrivacy(): Int = -1

    override fun openFeed(): Int = -1

    override fun getFeedUrl(): String = ""

    /** Leaves the URL for the web page under "web.req" and opens that page in the parent page. */
    override fun openWeb(context: Context, url: String) {
        WorkCache.instance.put("web.req", WebRequest().apply { webUrl = url })
        context.openFatherFragment("/base/web/ui")
    }

    override fun getAppInfo(context: Context): ServiceContract.AppInfo =
        ServiceContract.AppInfo(context.packageManager.getPackageInfo(context.packageName, 0).versionName, null)

    override fun checkUpdate(activity: AppCompatActivity) = Unit
}
