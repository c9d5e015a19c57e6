/*
 * Describes the box tools card as a constant TabData with id 11001 and route /box_tools/tab/home,
 * built when createComponentsData is called.
 */
package app.home.cards

import android.tkhctsio.lrctspower.R
import app.base.util.log.LogFormatter
import app.init2.AppHolder
import app.ui.component.ComponentsBase
import app.ui.tabs.model.TabData

/**
 * 工具宝箱
 */
class BoxToolsComponent : ComponentsBase() {
    override fun createComponentsData(): TabData {
       val holder = AppHolder
       // The access text comes from LogFormatter.format, which gets a string resource id between
       // two fixed strings.
       val access = LogFormatter.format("ComponentApi.app.resources",
            R.string.t9u, "getGlobalResource().getString(resId)")
       // Each call creates a new TabData holding the same constant values.
       return TabData(
           id = 11001,
            tag = "cp:step",
            title = "便捷宝箱",
            description = "便捷宝箱",
            access = access,
            weight = -1,
            resId = R.drawable.r_3,
            routePath = "/box_tools/tab/home")
    }
}
