/*
 * Describes the idiom card as a TabData with id 1300 and route /idiom/home, built each time
 * createComponentsData is called.
 */
package app.home.cards

import android.tkhctsio.lrctspower.R
import app.base.util.log.LogFormatter
import app.init2.AppHolder
import app.ui.component.ComponentsBase
import app.ui.tabs.model.TabData

class IdiomComponent : ComponentsBase() {
    override fun createComponentsData(): TabData {
       val holder = AppHolder
       // LogFormatter.format receives the string resource id, and its output becomes the access
       // field.
       val access = LogFormatter.format("ComponentApi.app.resources",
            R.string.uzp, "getGlobalResource().getString(resId)")
       // Title and description are identical, and weight is set to -1.
       return TabData(id = 1300,
            tag = "cp:idiom",
            title = "成语组件",
            description = "成语组件",
            access = access,
            weight = -1,
            resId = R.drawable.wsc,
            routePath = "/idiom/home")
    }
}
