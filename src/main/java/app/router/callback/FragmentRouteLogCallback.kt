/*
 * Route callback for fragment navigation that only logs the route result code when
 * AppHolder.debugEnabled is true; openFatherFragment uses it.
 */
package app.router.callback

import app.fragment.AppHolder
import app.logging.lib.common.log.impl.Logger
import app.router.core.route.RouteCallback
import app.router.core.route.RouteResult

/**
 * 可以通过回调获取routeResult对象
 */
object FragmentRouteLogCallback : RouteCallback {
    override fun onRouteResult(routeResult: RouteResult) {
        if (AppHolder.debugEnabled) {
            Logger.notice("component", "DRouter加载fragment code:${routeResult.code}")
        }
    }
}
