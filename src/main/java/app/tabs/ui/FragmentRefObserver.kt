/*
 * Route callback that writes the fragment from each routing result into a shared object reference,
 * replacing any earlier value, so its holder sees it afterwards.
 */
package app.tabs.ui

import androidx.fragment.app.Fragment

import app.router.core.callback.RouteCallback
import app.router.core.callback.RouteResult

import kotlin.jvm.internal.Ref

class FragmentRefObserver(private val fragmentRef: Ref.ObjectRef<Fragment?>) : RouteCallback {
    override fun onResult(result: RouteResult) {
        fragmentRef.element = result.fragment
    }
}
