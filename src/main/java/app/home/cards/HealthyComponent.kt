/*
 * Describes the step-health card as a constant TabData with id 10001 and route
 * /run_healthy/tab/home, built each time createComponentsData runs.
 */
package app.home.cards

import android.tkhctsio.lrctspower.R
import app.base.util.log.LogFormatter
import app.init2.AppHolder
import app.ui.component.ComponentsBase
import app.ui.tabs.model.TabData

class HealthyComponent : ComponentsBase() {
    override fun createComponentsData(): TabData {
       val holder = AppHolder
       // The result of LogFormatter.format on the resource id is stored as the card's access
       // field.
       val access = LogFormatter.format("ComponentApi.app.resources",
            R.string.dtc, "getGlobalResource().getString(resId)")
       // Title and description carry the same text, and weight is -1.
       return TabData(
           id = 10001,
            tag = "cp:clean",
            title = "计步健康组件",
            description = "计步健康组件",
            access = access,
            weight = -1,
            resId = R.drawable.zrb,
            routePath = "/run_healthy/tab/home")
    }
}
