/*
 * Describes the charging card as a TabData that is built again on each createComponentsData call.
 */
package app.home.cards

import android.tkhctsio.lrctspower.R
import app.init2.AppHolder
import app.ui.component.ComponentsBase
import app.ui.tabs.model.TabData

class BatteryChargeCard : ComponentsBase() {
    override fun createComponentsData(): TabData {
        // The componentName "cp:clean" is shared with other cards, so id 30002 and this path are
        // what tell this card apart.
        return TabData(
            id = 30002,
            componentName = "cp:clean",
            comName = "电池组件",
            title = "充电",
            desc = AppHolder.getString(R.string.cvp),
            icon = R.drawable.p2u,
            -1,
            path = "/bat_charge/fragment/home"
        );
    }
}
