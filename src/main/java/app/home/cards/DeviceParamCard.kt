/*
 * Describes the device information card as a TabData that is built again on each
 * createComponentsData call.
 */
package app.home.cards

import android.tkhctsio.lrctspower.R
import app.init2.AppHolder
import app.ui.component.ComponentsBase
import app.ui.tabs.model.TabData

/**
 * 设备信息参数组件
 */
class DeviceParamCard : ComponentsBase() {
    override fun createComponentsData(): TabData {
        // Uses the shared "cp:clean" key, so id 50001 and the "/device_parameter/tab/home" path
        // are what set this card apart.
        return TabData(
            id = 50001,
            componentName = "cp:clean",
            comName = "设备信息参数组件",
            title = "设备信息参数组件",
            desc = AppHolder.getString(R.string.fk0),
            icon = R.drawable.teg,
            -1,
            path = "/device_parameter/tab/home"
        );
    }
}
