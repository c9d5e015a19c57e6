/*
 * Hosts a tab screen whose tabs come from a JSON tab config and from component adapters found in
 * the component registry. setupContent records the intent's data URI and then runs loadTabConfig,
 * which parses the config into the shared app container, caches each adapter by its type, styles
 * the window and wires the tab layout to the view pager through the binder. getDefaultTabList
 * later reads that shared config and cache, so it only yields tabs after loadTabConfig has run.
 * The class also keeps a small cache of looked-up views.
 */
package com.kt.tabs

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import viewmodel.livedata.BaseBindingActivity
import app.component.registry.AppContainer
import app.component.registry.ComponentRegistry
import app.component.registry.DefaultTab
import app.ui.component.ComponentAdapter
import app.tabs.ui.TabDefaults
import app.tabs.ui.TabLayoutBinder
import app.tabs.ui.TabsView
import app.databinding.layout.ScreenViewModel
import app.databinding.layout.ViewModelFactory
import app.databinding.layout.binding.TabsBinding
import app.databinding.ui.util.AppLogger
import app.databinding.ui.util.WindowStyler
import app.state.holder.LiveDataHolder
import app.codec.Base64Decoder
import app.text.format.log.LogFormatter
import app.ui.base5.Listable
import com.google.android.material.tabs.TabLayout
import com.google.gson.GsonBuilder
import com.x.t.NativeStrings

class TabHostActivity : BaseBindingActivity<TabsBinding, ScreenViewModel>(), TabsView, Listable {

    companion object {
        @JvmField
        val tag = NativeStrings.decodeString(byteArrayOf(), 103)
    }

    /**
     * The binder is built on first use, inside loadTabConfig, and receives this activity both as
     * its tab view and as its list source.
     */
    private val presenterLazy = lazy { TabLayoutBinder(this, this) }
    private var dataUri: String? = null

    private val presenter: TabLayoutBinder by presenterLazy

    private fun loadTabConfig() {

            val containerInstanceValueVal = AppContainer.instance.value
            val configText = Base64Decoder.decode(byteArrayOf(), 188)

        // A parse failure is printed and stores null, which later makes getDefaultTabList warn and
        // return null instead of building tabs.
        containerInstanceValueVal.tabConfig = try {
            GsonBuilder().create().fromJson(configText, DefaultTab::class.java)
            } catch (e: Exception) {
                e.printStackTrace(); null
            }

        // Cache every registered tab adapter under its own tab type
        val componentRegistryInstanceVal = ComponentRegistry.instance.value
        for ((_, componentInstanceHolder) in componentRegistryInstanceVal.components) {
            (componentInstanceHolder.adapter as? ComponentAdapter)?.let {

                 containerInstanceValueVal.cache.value.put(it.type, it)

            }

            }

        WindowStyler.instance.applyWindow(window)
        TabDefaults.tabTextSize = 12f
        TabDefaults.tabColorRes = android.tkhctsio.lrctspower.R.color.h1j
        // Keeps up to five pages on each side of the current one alive, so switching between
        // nearby tabs does not recreate their content.
        mBinding.viewPager.setOffscreenPageLimit(5)
        // The selection listener is added before the layout is linked to the pager; tab binding
        // and the auth-status observer are started only after that link exists.
        presenter.tabView.getTabLayout().addOnTabSelectedListener(presenter.tabSelectedListener)
        presenter.tabView.getTabLayout().setupWithViewPager(presenter.tabView.getViewPager())
        presenter.bindTabs()
        presenter.observeAuthStatus()

        }


    override fun createViewModel(): ScreenViewModel = ViewModelProvider(this, ViewModelFactory()).get(ScreenViewModel::class.java)

    override fun getTabLayout(): TabLayout = mBinding.tabLayout

    override fun getViewPager(): ViewPager = mBinding.viewPager

    override fun setupContent() {
        dataUri = intent.data?.toString()
        loadTabConfig()
    }
    override fun getLayoutRes(): Int =android.tkhctsio.lrctspower.R.layout.jpe

    override fun getDefaultTabList(): List<ComponentAdapter>? {
        val containerInstanceVal = AppContainer.instance.value
        val defaultTab = containerInstanceVal.tabConfig
            if (defaultTab == null) {
                AppContainer.shared.warn("TabManager", "getDefaultTabList error: defaultTab is null")
                return null
            }
        // A missing or empty item list is treated the same way: a warning and a null result.
        val itemList = defaultTab.data?.takeIf { it.isNotEmpty() } ?: run {
            AppContainer.shared.warn("TabManager", "getDefaultTabList error: itemList is empty")
                return null }
        val filteredAdapters = mutableListOf<ComponentAdapter>()
        for (item in itemList) {
            // The login flag is read again for each item; a null or non-Boolean value counts as
            // logged out.
            val isLoggedIn = LiveDataHolder.liveData.value as? Boolean ?: false


                // 1: hidden while logged in, 2: hidden while logged out
                when (item.audit) {
                    1 -> if (isLoggedIn) {
                        continue
                    }
                    2 -> if (!isLoggedIn) {
                        continue
                    }
                }



            // Items whose type has no cached adapter are skipped, so the result keeps the config's
            // order but can be shorter than it.
            val adapter= containerInstanceVal.cache.value.get(item.type) ?:continue
            filteredAdapters.add(adapter)
        }
        return filteredAdapters
    }
    /**
     * Builds one message from the tab index and the adapter's string form and logs it at warning
     * level.
     */
    override fun logTabChange(index: Int, adapter : ComponentAdapter) {

           val logTag = Base64Decoder.decode(byteArrayOf(), 176)
           val builder = StringBuilder()
           LogFormatter.appendDecoded(byteArrayOf(), 39, builder, index)
           AppLogger.instance.logWarning(logTag,
                builder.append(NativeStrings.decodeString(byteArrayOf(), 139)).append(adapter).toString())
    }


    /**
     * Only the stored URI is refreshed here; the tabs that are already set up stay as they are.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        dataUri = intent?.data?.toString()
    }

    override fun onSetupComplete() {}
    val  viewCache =  mutableMapOf<Int,View>()

    /**
     * A view that cannot be found returns null without being cached, so the next call for that id
     * searches again.
     */
    fun findViewCached(viewId: Int): View? = viewCache.getOrPut(viewId) { findViewById<View?>(viewId) ?: return null}

    fun clearViewCache() = viewCache.clear()

}
