/*
 * Describes the WiFi check card as a TabData that is built again on each createComponentsData
 * call.
 */
package app.home.cards

import android.tkhctsio.lrctspower.R
import app.init2.AppHolder
import app.ui.component.ComponentsBase
import app.ui.tabs.model.TabData

class WifiCheckCard : ComponentsBase() {
    override fun createComponentsData(): TabData {
        // Uses the key "cp:clean" like five other cards, so id 40002 and the path
        // "/wifi_check/tab/home" distinguish it.
        return TabData(
            id = 40002,
            componentName = "cp:clean",
            comName = "WIFI蹭网组件",
            title = "WIFI蹭网组件",
            desc = AppHolder.getString(R.string.zff),
            icon = R.drawable.z9f,
            -1,
            path = "/wifi_check/tab/home"
        );
    }
}
