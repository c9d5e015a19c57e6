/*
 * Hosts one Fragment chosen at runtime: initViews reads a route string from the intent extras,
 * asks the router to build that route with the remaining extras as arguments, and shows the result
 * in the container given by getContainerId. When the extras or the route are missing, or
 * navigation returns something other than a Fragment, it falls back to popBackOrFinish. Subclasses
 * can override getContainerId to place the Fragment in another view.
 */
package com.app.ui

import android.client.main.R
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.util.AppLogger
import app.util.FragmentNavigator
import app.common.util.tools.WindowHelper
import com.alibaba.android.arouter.launcher.ARouter as NavigatorProvider
import app.text.codec.strings.decode.StringDecoder
import app.core.BaseViewActivity
import com.x.t.NativeStrings

/**
 * 通用 Fragment 托管 Activity。
 * 按 intent 参数中的路由加载要展示的 Fragment。
 */
open class FragmentHostActivity : BaseViewActivity() {

    companion object {
        @JvmField
        val TAG = NativeStrings.decode(byteArrayOf(), 184)
    }

    /**
     * Defaults to the window's content root, so the Fragment fills the activity unless a subclass
     * supplies its own container id.
     */
    open fun getContainerId(): Int = android.R.id.content

    override fun initViews() {
        val bundle = intent.extras
        var fragment: Fragment? = null
        if (bundle == null) {
            AppLogger.logError(StringDecoder.decode(byteArrayOf(), 194), NativeStrings.decode(byteArrayOf(), 243))
        } else {
            val targetRoute = bundle.getString(StringDecoder.decode(byteArrayOf(), 120))
            if (targetRoute == null) {
                AppLogger.logError(StringDecoder.decode(byteArrayOf(), 134), StringDecoder.decode(byteArrayOf(), 122))
            } else {
                AppLogger.logWarning(StringDecoder.decode(byteArrayOf(), 86), StringDecoder.decode(byteArrayOf(), 119) + targetRoute)

                // One key is removed from the extras before they are forwarded, so it does not
                // reach the target Fragment's arguments.
                bundle.remove(NativeStrings.decode(byteArrayOf(), 94))

                // The safe cast leaves fragment null when navigation yields nothing or a
                // non-Fragment, which sends control to popBackOrFinish below.
                fragment = NavigatorProvider.getInstance()
                    .build(targetRoute)
                    .with(bundle)
                    .navigation() as? Fragment
            }
        }

        AppLogger.logWarning(StringDecoder.decode(byteArrayOf(), 188), NativeStrings.decode(byteArrayOf(), 117) + fragment)


        if (fragment != null) {
            FragmentNavigator.showFragment(supportFragmentManager, fragment, getContainerId())
        } else {
            popBackOrFinish()
        }
    }

    override fun onRestoreState(savedInstanceState: Bundle?) {
        val window = window
        WindowHelper.applyWindowFlags(window)
        val toolbar = findViewById<Toolbar>(R.id.cli)
    }



    /**
     * With at least one back-stack entry only the top entry is popped and the activity stays open;
     * with an empty back stack the activity finishes.
     */
    fun popBackOrFinish() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }
}
