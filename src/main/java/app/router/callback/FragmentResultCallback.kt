/*
 * Route callback that writes the route result's fragment into a caller-owned Ref.ObjectRef, so the
 * caller can read it afterwards.
 */
package app.router.callback

import app.router.core.route.RouteCallback
import app.router.core.route.RouteResult
import kotlin.jvm.internal.Ref

/**
 * 将路由结果中的fragment写入引用
 */
class FragmentResultCallback(
        val fragment: Ref.ObjectRef<Any?>
) : RouteCallback {
    override fun onRouteResult(routeResult: RouteResult) {
        fragment.element= routeResult.fragment
    }
}
