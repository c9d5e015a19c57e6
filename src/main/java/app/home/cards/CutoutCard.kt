/*
 * Describes the cutout card as a TabData that is built again on each createComponentsData call.
 */
package app.home.cards

import android.tkhctsio.lrctspower.R
import app.init2.AppHolder
import app.ui.component.ComponentsBase
import app.ui.tabs.model.TabData

class CutoutCard : ComponentsBase() {
    override fun createComponentsData(): TabData {
        // Uses id 802 with the key "cp:cutout", and its path sits under "/dazibao/fragment/"
        // rather than under a cutout-named prefix.
        return TabData(
            id = 802,
            componentName = "cp:cutout",
            comName = "抠图",
            title = "抠图",
            desc = AppHolder.getString(R.string.s6s),
            icon = R.drawable.n7h,
            -1,
            path = "/dazibao/fragment/cutout"
        );
    }
}
