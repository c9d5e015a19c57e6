/*
 * Commits fragment transactions on a given FragmentManager: it shows an already added fragment,
 * replaces a container's content with a new one, or removes an added fragment. navigateTo resolves
 * a route name to a fragment and hands it to replaceFragment, which logs and then calls
 * showFragment with no animations. Each commit allows state loss, so it can run after the host has
 * saved its state.
 */
package app.util

import app.binding.logging.Logger
import app.codec.Base64Decoder
import app.navigation.NavigatorProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.x.t.StringDecoder2

/**
 * Helpers for showing, replacing and removing fragments in a container.
 */
object ResultCallback {

    @JvmField
    val TAG = Base64Decoder.decodeString(
        byteArrayOf(), 179,
    )

    fun showFragment(
        manager: FragmentManager,
        fragment: Fragment,
        containerId: Int,
        tag: String = "",
        enterAnim: Int = 0,
        exitAnim: Int = 0,
    ) {
        Logger.debugTagged(
            StringDecoder2.decodeString(byteArrayOf(), 178),
            StringDecoder2.decodeString(byteArrayOf(), 243) +
                fragment + StringDecoder2.decodeString(byteArrayOf(), 137) + containerId,
        )
        val tx = manager.beginTransaction()
        // Animations only apply to operations added after this call
        if (enterAnim != 0 && exitAnim != 0) tx.setCustomAnimations(enterAnim, exitAnim)
        // An added fragment is only shown, so replace runs only for a fragment that is not yet
        // added; an empty tag replaces without registering any tag.
        when {
            fragment.isAdded -> tx.show(fragment)
            tag.isEmpty() -> tx.replace(containerId, fragment)
            else -> tx.replace(containerId, fragment, tag)
        }
        // This commit does not throw after state is saved, but the change can be lost if that
        // saved state is later restored.
        tx.commitAllowingStateLoss()
    }

    fun navigateTo(manager: FragmentManager, routeName: String, containerId: Int) {
        val navigator = NavigatorProvider.provider().get(routeName)
        // If the route's navigation result is null or not a Fragment, the method returns without
        // starting a transaction.
        val fragment = navigator.navigation() as? Fragment ?: return
        replaceFragment(manager, fragment, containerId)
    }

    fun replaceFragment(manager: FragmentManager, fragment: Fragment, containerId: Int,
                        tag: String = "") {
        Logger.debugTagged(
            Base64Decoder.decodeString(byteArrayOf(), 185),
            Base64Decoder.decodeString(byteArrayOf(), 81) +
                fragment + StringDecoder2.decodeString(byteArrayOf(), 116) + containerId,
        )
        // Passing zero for both animations makes showFragment skip setCustomAnimations.
        showFragment(manager, fragment, containerId, tag, 0, 0)
    }

    fun removeFragment(manager: FragmentManager, fragment: Fragment) {
        Logger.debugTagged(
            StringDecoder2.decodeString(byteArrayOf(), 240),
            StringDecoder2.decodeString(byteArrayOf(), 123) + fragment,
        )
        val tx = manager.beginTransaction()
        // A fragment that is not added leaves the begun transaction uncommitted.
        if (fragment.isAdded) {
            tx.remove(fragment)
            tx.commitAllowingStateLoss()
        }
    }
}
