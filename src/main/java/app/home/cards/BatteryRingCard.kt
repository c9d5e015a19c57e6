/*
 * Describes the battery prompt-sound card as a TabData that is built again on each
 * createComponentsData call.
 */
package app.home.cards

import android.tkhctsio.lrctspower.R
import app.init2.AppHolder
import app.ui.component.ComponentsBase
import app.ui.tabs.model.TabData

class BatteryRingCard : ComponentsBase() {
    override fun createComponentsData(): TabData {
        // Unlike the charging and mine cards, this card's key is "cp:bat:ring" and not "cp:clean",
        // and its description comes from a string resource.
        return TabData(
            id = 30005,
            componentName = "cp:bat:ring",
            comName = "电池组件",
            title = "提示音",
            desc = AppHolder.getString(R.string.vlc),
            icon = R.drawable.sd1,
            -1,
            path = "/bat_ring/fragment/home"
        );
    }
}
