/*
 * Describes the water-drinking card as a constant TabData with id 10006 and route
 * /run_water/tab/home, built by createComponentsData.
 */
package app.home.cards

import android.tkhctsio.lrctspower.R
import app.base.util.log.LogFormatter
import app.init2.AppHolder
import app.ui.component.ComponentsBase
import app.ui.tabs.model.TabData

class RunWaterComponent : ComponentsBase() {
    override fun createComponentsData(): TabData {
       val holder = AppHolder
       // The access text is produced by LogFormatter.format from the string resource id and two
       // fixed strings.
       val access = LogFormatter.format("ComponentApi.app.resources",
            R.string.h0s, "getGlobalResource().getString(resId)")
       // The tag cp:clean here matches the one used by HealthyComponent.
       return TabData(id = 10006,
            tag = "cp:clean",
            title = "计步喝水组件",
            description = "计步喝水组件",
            access = access,
            weight = -1,
            resId = R.drawable.d0o,
            routePath = "/run_water/tab/home")
    }
}
