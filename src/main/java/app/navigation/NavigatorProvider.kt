package app.navigation

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

// Entry to the ARouter routes: by path, or the router itself.
object NavigatorProvider {
    @JvmStatic
    fun get(): Navigator = Navigator

    @JvmStatic
    fun instance(): Navigator = Navigator

    @JvmStatic
    fun provider(): Navigator = Navigator

    @JvmStatic
    fun navigator(): ARouter = ARouter.getInstance()

    @JvmStatic
    fun getNavigator(): ARouter = ARouter.getInstance()

    object Navigator {
        fun route(path: String): Postcard = ARouter.getInstance().build(path)

        fun get(path: String): Postcard = route(path)
    }
}
