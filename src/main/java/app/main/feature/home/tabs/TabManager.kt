/*
 * Maps tab types to positions in a TabLayout and to configured tab items. It uses those lookups to
 * set badges and visibility on custom tab views, fill in missing tab fragments, build
 * fragment-loading observables and send local broadcasts. Position lookups assume the BaseTab list
 * is in the same order as the TabLayout's tabs, because an index found in one list is used on the
 * other. Run loadFragments before filterVisibleTabs, which keeps only tabs that already hold a
 * fragment. The object keeps no mutable state; fragments are stored on the BaseTab instances
 * passed in.
 */
package app.main.feature.home.tabs

import app.util.format.log.LogFormatter
import app.ads.config2.ConfigStore
import app.ads.config3.LinkPromptFragment as TabConfig
import app.cache.SdkBootstrap
import app.util.text.codec.StringDecoder
import app.core.BaseViewActivity
import app.ui.home.widgets.tabs.base.BaseTab
import app.main.feature.home.tabs.view.CustomTabView
import app.logging.bridge.LogFacade
import app.navigation.fragment.FragmentLoader
import app.navigation.fragment.FragmentLoader2
import com.x.t.NativeStrings
import com.google.android.material.tabs.TabLayout
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import io.reactivex.rxjava3.core.Observable

object TabManager {
    /**
     * Returns -1 when no tab has the type, and that value is what findTabAt checks for.
     */
    private fun findIndexByType(tabs: List<BaseTab>, type: Int): Int {
        val index = tabs
            .indexOfFirst { it.getType() == type }

        return index
    }

    private fun findBaseTabByType(tabs: List<BaseTab>, type: Int): BaseTab? {
        val tab = tabs.find { it.getType() == type }
        return tab
    }

    fun getTabItems(): List<TabConfig.TabItem?> {
        // The config is looked up again for every slot; missing entries stay null.
        val tabItems = ArrayList<TabConfig.TabItem?>()
        tabItems.add(ConfigStore.loadConfig()?.tabConfig?.tab1)
        tabItems.add(ConfigStore.loadConfig()?.tabConfig?.tab2)
        tabItems.add(ConfigStore.loadConfig()?.tabConfig?.tab3)
        tabItems.add(ConfigStore.loadConfig()?.tabConfig?.tab4)
        return tabItems
    }

    /**
     * For example, tabs with types [3, 5, 7] and type 5 give index 1, so TabLayout tab 1 is
     * returned; type 9 gives -1, which logs a warning and returns null.
     */
    fun findTabAt(tabLayout: TabLayout, tabs: List<BaseTab>, type: Int): TabLayout.Tab? {
        val index = findIndexByType(tabs, type)

        if (index < 0) {
            LogFacade.logWarning(
                NativeStrings.decode(byteArrayOf(), 232),
                StringDecoder.decode(byteArrayOf(), 61) + type
            )
            return null
        }

        // getTabAt can still return null if the layout has fewer tabs than the list.
        val tab = tabLayout.getTabAt(index)

        return tab
    }

    /**
     * Rebuilds the item list from the config on each call, so results follow the latest loaded
     * config.
     */
    fun findTab(type: String): TabConfig.TabItem? {
        val tab = findTabByType(getTabItems(), type)
        return tab
    }

    /**
     * Null slots never match because of the safe call; if two items share a type, the first one
     * wins.
     */
    fun findTabByType(tabs: List<TabConfig.TabItem?>, type: String): TabConfig.TabItem? {
        val tab = tabs.find { it?.type == type }

        return tab
    }

    /**
     * A missing tab is logged and ignored; the badge is only applied when the tab's custom view is
     * a CustomTabView.
     */
    fun setBadgeNumber(tabLayout: TabLayout, tabs: List<BaseTab>, type: Int, badgeNumber: Int) {
        val tab = findTabAt(tabLayout, tabs, type)
        if (tab == null) {
            LogFacade.logWarning(
                StringDecoder.decode(byteArrayOf(), 152),
                NativeStrings.decode(byteArrayOf(), 21) + type
            )
            return
        }
        val cView = tab.customView
        if (cView is CustomTabView) cView.setBadgeNumber(badgeNumber)
    }

    /**
     * Follows the same lookup and silent skip as setBadgeNumber, but toggles visibility on the
     * custom view instead.
     */
    fun setTabVisible(tabLayout: TabLayout, tabs: List<BaseTab>, type: Int, visible: Boolean) {
        val tab = findTabAt(tabLayout, tabs, type)
        if (tab == null) {
            LogFacade.logWarning(
                NativeStrings.decode(byteArrayOf(), 88),
                NativeStrings.decode(byteArrayOf(), 38) + type
            )
            return
        }
        val cView = tab.customView
        if (cView is CustomTabView) cView.setVisible(visible)
    }

    /**
     * Returns a new mutable list, so callers may change it without affecting the input.
     */
    fun filterVisibleTabs(tabs: List<BaseTab>): List<BaseTab> =
        tabs.filterTo(mutableListOf()) { it.canDetach() && it.fragment != null }

    fun loadFragments(tabs: List<BaseTab>) {
        LogFacade.logWarning(
            StringDecoder.decode(byteArrayOf(), 48),
            StringDecoder.decode(byteArrayOf(), 148)
        )

        for (baseTab in tabs) {

            // Tabs that cannot detach are logged and never given a fragment.
            if (!baseTab.canDetach()) {
                LogFacade.logWarning(
                    StringDecoder.decode(byteArrayOf(), 54),
                    NativeStrings.decode(byteArrayOf(), 249) + baseTab.tag +
                        StringDecoder.decode(byteArrayOf(), 26)
                )
                continue
            }

            // Fragments that are already set are kept, so repeated calls only fill tabs that are
            // still empty.
            if (baseTab.fragment != null) continue

            var fragment: Fragment?

            try {
                fragment = baseTab.createFragment()
                if (fragment == null) {
                    // blockingFirst blocks the calling thread until the first emission, and it
                    // throws if the source completes empty or errors.
                    val fragmentObservable = baseTab.observeFragments()
                    fragment = fragmentObservable?.blockingFirst()
                }

            } catch (e: Throwable) {
                e.printStackTrace()
                fragment = null
            }

            baseTab.fragment = fragment
        }
        LogFacade.logWarning(
            NativeStrings.decode(byteArrayOf(), 76),
            StringDecoder.decode(byteArrayOf(), 125)
        )
    }

    /**
     * Failures are delivered as error observables rather than thrown, so callers must handle
     * onError; async is passed on as the loader's animated flag.
     */
    fun openFragment(
        activity: FragmentActivity,
        tabItem: TabConfig.TabItem,
        async: Boolean = true
    ): Observable<Fragment> {
        var observable: Observable<Fragment>

        when (tabItem.type) {
            StringDecoder.decode(byteArrayOf(), 254) -> {
                // When SdkBootstrap reports disabled, this type yields an error instead of a
                // loader.
                if (SdkBootstrap.isDisabled()) {
                    observable = Observable.error(IllegalStateException(StringDecoder.decode(byteArrayOf(), 193)))
                } else {
                    observable = FragmentLoader2(
                        adInitListener = tabItem,
                        owner = activity,
                        animated = async,
                        atStart = false
                    ).load()
                }
            }

            NativeStrings.decode(byteArrayOf(), 59) -> {
                // FragmentLoader needs a BaseViewActivity; any other activity type gets an error.
                if (activity is BaseViewActivity) {
                    observable = FragmentLoader(
                        activity,
                        tabItem
                    ).loadFragment()
                } else {
                    observable = Observable.error(IllegalStateException(NativeStrings.decode(byteArrayOf(), 149)))
                }
            }

            else -> {
                // Item types that match neither branch, including a null type, end up here.
                observable = Observable.error(IllegalStateException(NativeStrings.decode(byteArrayOf(), 248)))
            }
        }

        return observable
    }

    /**
     * The visible extra is a Boolean here, so receivers must read it with the Boolean getter.
     */
    fun broadcastTabState(context: Context, index: Int, visible: Boolean) {
        val tag = NativeStrings.decode(byteArrayOf(), 79)
        val message = StringBuilder()
        LogFormatter.appendStateIndex(byteArrayOf(), 224, message, index)
        LogFacade.logWarning(
            tag,
            message.append(StringDecoder.decode(byteArrayOf(), 22)).append(visible).toString()
        )
        val intent = Intent(StringDecoder.decode(byteArrayOf(), 177)).apply {
            putExtra(NativeStrings.decode(byteArrayOf(), 116), index)
            putExtra(StringDecoder.decode(byteArrayOf(), 4), visible)
        }
        // LocalBroadcastManager delivers only to receivers registered in this app's process.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    /**
     * Unlike broadcastTabState, the second extra is an Int, so receivers must read it as an Int.
     */
    fun broadcastTabChange(context: Context, index: Int, visible: Int) {
        val tag = StringDecoder.decode(byteArrayOf(), 178)
        val message = StringBuilder()
        LogFormatter.appendChangeIndex(byteArrayOf(), 128, message, index)
        LogFacade.logWarning(
            tag,
            message.append(NativeStrings.decode(byteArrayOf(), 4)).append(visible).toString()
        )
        val intent = Intent(NativeStrings.decode(byteArrayOf(), 24)).apply {
            putExtra(NativeStrings.decode(byteArrayOf(), 54), index)
            putExtra(NativeStrings.decode(byteArrayOf(), 20), visible)
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    @JvmField
    val encodedText: String = NativeStrings.decode(byteArrayOf(), 177)
}
