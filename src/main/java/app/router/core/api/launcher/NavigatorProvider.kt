// Route table of the pages opened by path: "/app/main" is the main tab screen.
package app.router.core.api.launcher

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.background.io.AppContextHolder

class NavigatorProvider private constructor() {
    private val routes: Map<String, String> = mapOf("/app/main" to "com.kt.tabs.TabHostActivity")

    fun build(path: String): Postcard = Postcard(routes[path])

    fun route(path: String): Postcard = build(path)

    class Postcard(private val target: String?) {
        private val extras = Bundle()

        fun withString(key: String, value: String?): Postcard = apply { extras.putString(key, value) }

        fun navigation(context: Context = AppContextHolder.getContext()) {
            target ?: return
            context.startActivity(Intent().setClassName(context, target).putExtras(extras).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    companion object {
        private val shared by lazy { NavigatorProvider() }

        @JvmStatic
        fun getInstance(): NavigatorProvider = shared

        @JvmStatic
        fun getNavigator(): NavigatorProvider = shared
    }
}
