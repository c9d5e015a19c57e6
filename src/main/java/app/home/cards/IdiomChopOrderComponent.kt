/*
 * Describes the idiom chop order card as a TabData with id 1201, tag cp:idiomChop:order and route
 * /idiom_chop/order, returned by createComponentsData.
 */
package app.home.cards

import android.tkhctsio.lrctspower.R
import app.base.util.log.LogFormatter
import app.init2.AppHolder
import app.ui.component.ComponentsBase
import app.ui.tabs.model.TabData

class IdiomChopOrderComponent :ComponentsBase() {

    override fun createComponentsData(): TabData {
        val holder = AppHolder
        // The access string is built by LogFormatter.format from a string resource id and two
        // fixed strings.
        val access = LogFormatter.format("ComponentApi.app.resources",
            R.string.xk_, "getGlobalResource().getString(resId)")
        // A new TabData is returned per call, with weight -1 as in the other cards.
        return TabData(
            id = 1201,
            tag ="cp:idiomChop:order",
            title = "砍一砍:订单",
            description = "砍一砍:订单",
            access = access,
            weight = -1,
            resId = R.drawable.gma,
            routePath = "/idiom_chop/order"
        )
    }
}
