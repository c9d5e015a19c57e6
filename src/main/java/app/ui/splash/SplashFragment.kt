/*
 * Splash fragment: it inflates SplashBinding without attaching it to the container, and
 * navigateHome opens the "/app/main" route.
 */
package app.ui.splash

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.activity.bridge.BindingFragment
import app.router.core.api.launcher.NavigatorProvider
import app.ui.splash.databinding.SplashBinding

class SplashFragment : BindingFragment() {

    /**
     * 初始化DataBinding控件
     * */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return SplashBinding.inflate(
            inflater, container, false
        )
    }

    /**
     * 跳转首页，并关闭当前页面
     * */
    override fun navigateHome(): Int {
        NavigatorProvider.getInstance().build("/app/main").navigation()
        // Finishing after starting navigation removes the splash from the back stack, so back
        // cannot return to it.
        requireActivity().finish()

        return 0;
    }

}
