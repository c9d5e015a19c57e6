package app.tabs.ui

import app.lifecycle.callback.TriFunction

/** Tab settings: the factory of each tab's view. */
class TabsConfig {
    var tabViewFactory: TriFunction<Any?, Any?, Any?, Any> = TabViewFactory

    companion object {
        val instance by lazy { TabsConfig() }
    }
}
