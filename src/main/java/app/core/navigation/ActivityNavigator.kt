package app.core.navigation

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter

/** Opens the page of an ARouter path from a fragment. */
object ActivityNavigator {
    @JvmStatic
    fun navigate(fragment: Fragment, path: String) {
        ARouter.getInstance().build(path).navigation(fragment.requireContext())
    }
}
