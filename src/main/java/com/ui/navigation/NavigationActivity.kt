/*
 * Activity that takes its content fragment from the router and keeps the results of findViewById
 * in a map, which clearCachedViews empties.
 */
package com.ui.navigation

import android.os.Bundle
import android.view.View
import app.core.CachedViewFragment
import app.ui.base4.BaseActivity
import app.core.ui.window.WindowHelper
import app.routing.launcher.nav.provider.NavigatorProvider
import app.codec.Base64Decoder

/**
 * 导航窗口 —— 通过路由获取页面
 */
class NavigationActivity : BaseActivity() {

    var viewCache: MutableMap<Int, View> = LinkedHashMap()

    override fun getLaunchConfig(): CachedViewFragment {
        val navigator = NavigatorProvider.getInstance()
            .getNavigator(Base64Decoder.decodeString(byteArrayOf(), 182))
        // The cast throws if the routed target is not a CachedViewFragment.
        return navigator.navigation() as CachedViewFragment
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        WindowHelper.setupWindow(window)
    }

    override fun clearCachedViews() {
        viewCache.clear()
    }

    override fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        // A null from findViewById is never stored, so a missing view is looked up again on every
        // call.
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }
}
