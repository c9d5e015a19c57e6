/*
 * Describes the component-test card as a TabData that is built again on each createComponentsData
 * call.
 */
package app.home.cards

import android.tkhctsio.lrctspower.R
import app.ui.component.ComponentsBase
import app.ui.tabs.model.TabData

class DebugScenesCard : ComponentsBase() {
    override fun createComponentsData(): TabData {
        // Unlike the other cards, this one uses id -1 and a literal description instead of a
        // string resource, so it needs no AppHolder import.
        return TabData(
            id = -1,
            componentName = "cp:debug:scenes",
            comName = "组件测试",
            title = "组件测试",
            desc = "组件集合",
            icon = R.drawable.n7h,
            -1,
            path = "/debug/scenes"
        );
    }
}
