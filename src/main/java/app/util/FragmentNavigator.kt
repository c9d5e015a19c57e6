package app.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.launcher.ARouter

/** Puts fragments into containers: add-or-show, replace, or by ARouter route. */
object FragmentNavigator {
    @JvmField
    val instance: FragmentNavigator = this

    @JvmStatic
    fun showFragment(fragmentManager: FragmentManager, fragment: Fragment, containerId: Int) {
        val tx = fragmentManager.beginTransaction()
        fragmentManager.fragments.filter { it.id == containerId && it !== fragment }.forEach { tx.hide(it) }
        if (fragment.isAdded) tx.show(fragment) else tx.add(containerId, fragment)
        tx.commitAllowingStateLoss()
    }

    @JvmStatic
    @JvmOverloads
    fun replaceFragment(fragmentManager: FragmentManager, fragment: Fragment, containerId: Int, tag: String? = null) {
        fragmentManager.beginTransaction().replace(containerId, fragment, tag).commitAllowingStateLoss()
    }

    @JvmStatic
    fun navigateTo(fragmentManager: FragmentManager, path: String, containerId: Int) {
        val fragment = ARouter.getInstance().build(path).navigation() as? Fragment ?: return
        replaceFragment(fragmentManager, fragment, containerId, path)
    }
}
