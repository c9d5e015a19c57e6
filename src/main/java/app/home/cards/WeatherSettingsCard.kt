/*
 * Describes the weather settings card as a TabData that is built again on each
 * createComponentsData call.
 */
package app.home.cards

import android.tkhctsio.lrctspower.R
import app.init2.AppHolder
import app.ui.component.ComponentsBase
import app.ui.tabs.model.TabData

class WeatherSettingsCard : ComponentsBase() {
    override fun createComponentsData(): TabData {
        // Its key "tq:settings" is the only one here without the "cp:" prefix, and its path
        // "/mine/home" follows neither the fragment form nor the tab form.
        return TabData(
            id = 1104,
            componentName = "tq:settings",
            comName = "天气设置组件",
            title = "天气设置组件",
            desc = AppHolder.getString(R.string.n8s),
            icon = R.drawable.va7,
            -1,
            path = "/mine/home"
        );
    }
}
