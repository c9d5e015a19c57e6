/*
 * Route callback that copies the fragment from each route result into a shared reference, so the
 * caller can read it after navigation.
 */
package app.fragment

import androidx.fragment.app.Fragment
import app.router.core.route.RouteCallback
import app.router.core.route.RouteResult
import kotlin.jvm.internal.Ref

class FragmentLoadListener(private val fragmentRef: Ref.ObjectRef<Fragment?>) : RouteCallback {
    override fun onRouteResult(result: RouteResult) {
        fragmentRef.element = result.fragment
    }
}
