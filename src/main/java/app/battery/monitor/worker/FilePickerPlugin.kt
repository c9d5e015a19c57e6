// A panel whose result page (app.ui.result.ResultFragment) shows the one item it picked: its cover and title.
package app.battery.monitor.worker

import androidx.fragment.app.Fragment
import app.form.item.AdData
import app.media.model.IndexedCallback
import app.registry2.FragmentPanel
import app.ui.result.ResultFragment

abstract class FilePickerPlugin : FragmentPanel() {
    var selectedItem: AdData? = null

    override fun createFragment(callback: IndexedCallback<Fragment, Boolean, Boolean>): Fragment = ResultFragment.newInstance(callback)
}
