package app.nav.fragment

import android.content.Context
import android.content.ContextWrapper
import app.router.api.core.launcher.NavigatorProvider
import com.alibaba.android.arouter.facade.Postcard

/**
 * A ContextWrapper subclass that holds a NavigatorProvider instance
 * and navigates from its base context.
 */
class RouterContext(base: Context) : ContextWrapper(base) {
    val navigator: NavigatorProvider = NavigatorProvider.getInstance()
    fun navigateTo(path: String, config: (Postcard.() -> Unit)): Any? {
        val target = navigator.build(path)
        target.config()
        return target.navigation(baseContext)
    }
}
