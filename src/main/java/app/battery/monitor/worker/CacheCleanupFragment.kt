// A panel whose result page (app.ui.itemgrid.AdOpenType) shows its items in a grid, at most four.
package app.battery.monitor.worker

import androidx.fragment.app.Fragment
import app.form.item.AdData
import app.media.model.IndexedCallback
import app.registry2.FragmentPanel
import app.ui.itemgrid.AdOpenType

abstract class CacheCleanupFragment : FragmentPanel() {
    var items: List<AdData>? = null

    override fun createFragment(callback: IndexedCallback<Fragment, Boolean, Boolean>): Fragment = AdOpenType.create(callback)
}
