/*
 * Describes the step count card as a TabData with id 2010 and route /step/component/fragment,
 * returned on each createComponentsData call.
 */
package app.home.cards

import android.tkhctsio.lrctspower.R
import app.base.util.log.LogFormatter
import app.init2.AppHolder
import app.ui.component.ComponentsBase
import app.ui.tabs.model.TabData

class StepComponent : ComponentsBase() {
    override fun createComponentsData(): TabData {
       val holder = AppHolder
       // LogFormatter.format turns the resource id and two fixed strings into the access value.
       val access = LogFormatter.format("ComponentApi.app.resources",
            R.string.p1s, "getGlobalResource().getString(resId)")
       // The tag cp:step here also appears in BoxToolsComponent.
       return TabData(
           id = 2010,
            tag = "cp:step",
            title = "步数",
            description = "步数",
            access = access,
            weight = -1,
            resId = R.drawable.rvr,
            routePath = "/step/component/fragment")
    }
}
