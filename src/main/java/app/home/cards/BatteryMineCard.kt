/*
 * Describes the battery "mine" card as a TabData that is built again on each createComponentsData
 * call.
 */
package app.home.cards

import android.tkhctsio.lrctspower.R
import app.init2.AppHolder
import app.ui.component.ComponentsBase
import app.ui.tabs.model.TabData

class BatteryMineCard : ComponentsBase() {
    override fun createComponentsData(): TabData {
        // The componentName and comName match the charging card's, while the id 30004, title,
        // text, icon and path differ.
        return TabData(
            id = 30004,
            componentName = "cp:clean",
            comName = "电池组件",
            title = "我的",
            desc = AppHolder.getString(R.string.p08),
            icon = R.drawable.ec6,
            -1,
            path = "/bat_mine/fragment/mine"
        );
    }
}
