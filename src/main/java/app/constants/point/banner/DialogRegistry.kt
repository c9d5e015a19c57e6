// The clean item pages by type id, for pages that look up another item. Like the first commit's own registries
// (ComponentRegistry, TaskRegistry), it registers its items when it is first built; its map is the one
// SsidMatchBlock makes. Items whose config parses a hidden colour (Color.parseColor("") throws) are not listed:
// SplashAdSlot, ExitAdDialog, ItemConfig13, the promo ContentFragment, ItemListDialog, PromoPage, the four promo
// entries, AdRootLocator, LinkPromptFragment and BaseBindingFragment of the promo dialogs.
package app.constants.point.banner

import app.cleaner.plugin.impl.base.banner.AdSlot2
import app.cleaner.plugin.impl.base.banner.BannerAdPlugin
import app.cleaner.plugin.impl.base.banner.CacheCleaner
import app.cleaner.plugin.impl.base.banner.ConsentPage
import app.cleaner.plugin.impl.base.banner.ExitDialogFragment
import app.cleaner.plugin.impl.base.banner.FallbackPromoLauncher
import app.cleaner.plugin.impl.base.banner.ItemConfig5
import app.cleaner.plugin.impl.base.banner.JunkScanner
import app.cleaner.plugin.impl.base.banner.OnboardingPage
import app.cleaner.plugin.impl.base.banner.PromoLauncher
import app.cleaner.plugin.impl.base.banner.SplashFragment
import app.core.feature.content.banner.SsidMatchBlock
import app.feature.clean.items.page.cache.CacheCleanPage

class DialogRegistry {
    private val pages by lazy(SsidMatchBlock)

    init {
        register(JunkScanner())
        register(OnboardingPage())
        register(ItemConfig5())
        register(BannerAdPlugin())
        register(AdSlot2())
        register(FallbackPromoLauncher())
        register(CacheCleaner())
        register(SplashFragment())
        register(CacheCleanPage())
        register(PromoLauncher())
        register(ConsentPage())
        register(ExitDialogFragment())
    }

    fun getDialogs(): Map<Int, FragmentDialogBase> = pages

    fun getFilterMode(): DialogMode = DialogMode.DEFAULT

    private fun register(dialog: FragmentDialogBase) {
        pages[dialog.getConfig().type] = dialog
    }

    fun find(id: Int): FragmentDialogBase? = pages[id]

    fun all(): Map<Int, FragmentDialogBase> = pages

    companion object {
        val instance = DialogRegistry()
    }
}
