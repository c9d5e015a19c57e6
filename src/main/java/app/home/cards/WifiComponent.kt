/*
 * Describes the Wifi card as a constant TabData with id 100 and route /wifi/fragment/home, built
 * by createComponentsData.
 */
package app.home.cards

import android.tkhctsio.lrctspower.R
import app.base.util.log.LogFormatter
import app.init2.AppHolder
import app.ui.component.ComponentsBase
import app.ui.tabs.model.TabData

class WifiComponent : ComponentsBase() {
    override fun createComponentsData(): TabData {
       val holder = AppHolder
       // The access field is the result of LogFormatter.format applied to the string resource id.
       val access = LogFormatter.format("ComponentApi.app.resources",
            R.string.oy2, "getGlobalResource().getString(resId)")
       // Unlike the other cards, resId is -1 here instead of a drawable reference.
       return TabData(id = 100,
            tag = "cp:wifi",
            title = "Wifi组件",
            description = "Wifi组件",
            access = access,
            weight = -1,
            resId = -1,
            routePath = "/wifi/fragment/home")
    }
}
