/*
 * Base for panels that a host can query and show: each subclass builds its FormItem, and the base
 * caches it on the first read of panel. By default a panel is hidden by shouldShow, allowed by
 * canShow, has priority 0 and no parent, takes no message, and uses stock icon and background
 * drawables. The three factory methods hand the given callback or info to a card-sheet, home or
 * list fragment.
 */
package app.registry2

import android.tkhctsio.lrctspower.R
import androidx.fragment.app.Fragment
import app.feature.home.HomeFragment
import app.form.item.FormItem
import app.media.model.Callback2 as AdData
import app.media.model.IndexedCallback as ResultCallback
import app.ui.cardsheet.AdData as CardSheetFragment
import app.ui.list3.ListFragment
import app.ui.splash.ads.AdError2

abstract class FragmentPanel {

    /**
     * Holds the built FormItem and stays null until panel is first read.
     */
    private var adInitListener: FormItem? = null

    abstract fun createPanel():FormItem

    open suspend fun shouldShow(item: Any? = null):Boolean{
        return false
    }

    open fun canShow(page: Any? = null):Boolean{
        return true
    }

    open val priority: Int
        get() = 0

    open fun getParentPanel(): AdError2? = null

    // A message handed to the panel (BatteryMonitorPanel shows it); false when the panel takes none.
    open suspend fun sendMessage(ctx: Any): Boolean = false

    // Created on first access, then reused
    val panel:FormItem
        get() {
            if(adInitListener ==null){
                adInitListener = createPanel()
            }
            // If createPanel throws, nothing is cached and the next read tries again.
            return adInitListener!!
        }

    open fun getIconRes():Int {
            return R.drawable.smd
        }

    open fun getBackgroundRes():Int {
            return R.drawable.ccq
        }

    open fun createFragment(callback: ResultCallback<Fragment,Boolean, Boolean>): Fragment {
        return CardSheetFragment.newInstance(
            callback
        )
    }

    open fun createHomeFragment(info: AdData<Fragment, Boolean>): Fragment{
        return HomeFragment.Companion.newInstance(info)
    }

    open fun createSimpleFragment(info: AdData<Fragment, Boolean>): Fragment {
        return ListFragment.newInstance(info)
    }
}
