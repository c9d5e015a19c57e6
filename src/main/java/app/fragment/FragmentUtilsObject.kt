package app.fragment

import android.app.Application
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.router.Router2
import app.router.core.route.RouteCallback
import app.router.core.route.RouteResult

/** Fragment helpers for callers that name the FragmentUtils class: app, routed fragment, add to container. */
object FragmentUtils {
    @JvmStatic fun getApp(): Application = AppHolder.app

    /** The fragment the route makes, if DRouter delivers it before navigate returns. */
    @JvmStatic fun createFragment(context: Context, path: String): Fragment? {
        var fragment: Fragment? = null
        Router2.forUri(path).navigate(context, object : RouteCallback {
            override fun onRouteResult(routeResult: RouteResult) {
                fragment = routeResult.fragment
            }
        })
        return fragment
    }

    /** Adds the container's existing fragment, else the given one, unless it is added already. */
    @JvmStatic fun addFragment(fragmentManager: FragmentManager, containerViewId: Int, fragment: Fragment?) =
        fragmentManager.addFragment(containerViewId, fragment)
}
