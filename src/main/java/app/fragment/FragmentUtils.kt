/*
 * createFragment resolves a path through Router2 and captures the fragment via
 * FragmentLoadListener; addFragment attaches a fragment to a container.
 */
package app.fragment

import android.app.Application
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.binding.logging.Logger
import app.router.Router2
import kotlin.jvm.internal.Ref

fun Context.createFragment(path: String): Fragment? = try {
    val fragmentRef = Ref.ObjectRef<Fragment?>()
    Router2.forUri(path).navigate(this, FragmentLoadListener(fragmentRef))
    // Returns whatever the listener stored by the time navigate returns, or null if the callback
    // has not run yet.
    fragmentRef.element
} catch (e: Exception) {
    val message = "DRouter加载Fragment失败：${e.message}"
    if (AppHolder.debugEnabled) {
        Logger.debug("component", message)
    }
    // Any failure yields null.
    null
}

// 容器中已有的 Fragment 优先于传入的 fragment
fun FragmentManager.addFragment(containerViewId: Int, fragment: Fragment?) {
    var frag: Fragment? = findFragmentById(containerViewId) ?: fragment
    if (frag != null && !frag.isAdded) {
        // Already-added fragments are skipped; the state-loss commit still runs after the host has
        // saved its state.
        beginTransaction().add(containerViewId, frag).commitAllowingStateLoss()
    }
}

fun getApp(): Application = AppHolder.app
