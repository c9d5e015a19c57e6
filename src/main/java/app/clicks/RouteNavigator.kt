package app.clicks

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/** Opens ARouter routes, optionally filling the postcard first. */
object RouteNavigator {
    @JvmStatic
    fun navigate(context: Context, path: String, init: (Postcard) -> Unit) {
        val postcard = ARouter.getInstance().build(path)
        init(postcard)
        postcard.navigation(context)
    }

    @JvmStatic
    fun navigateToActivity(context: Context, path: String) = navigate(context, path) {}

    @JvmStatic
    fun navigateToDialogWithCallback(context: Context, path: String, init: Postcard.() -> Unit) = navigate(context, path, init)

    @JvmStatic
    fun navigateWithCallback(context: Context, path: String, init: Postcard.() -> Unit) = navigate(context, path, init)
}
