// Gives the page that the router holds under a page key, for a host (the toolbar dialog) to show.
package app.download

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter

object NavigationHelper {

    /** The page's route key, its group (shown as the host's title) and an extra value. */
    data class NavParams(var key: String = "", var group: String = "", var extra: String = "")

    @JvmStatic
    fun getService(context: Context, params: NavParams): Fragment =
        ARouter.getInstance().build(params.key).navigation(context) as? Fragment
            ?: throw IllegalStateException(params.key)
}
