/*
 * Describes the caller show card as a TabData that is built again on each createComponentsData
 * call.
 */
package app.home.cards

import android.tkhctsio.lrctspower.R
import app.init2.AppHolder
import app.ui.component.ComponentsBase
import app.ui.tabs.model.TabData

class CallerIdCard : ComponentsBase() {
    override fun createComponentsData(): TabData {
        // Uses id 600 and the same icon as the camera, cutout and debug cards, and its description
        // is read through AppHolder.
        return TabData(
            id = 600,
            componentName = "cp:caller",
            comName = "来电秀",
            title = "来电秀",
            desc = AppHolder.getString(R.string.u5t),
            icon = R.drawable.n7h,
            -1,
            path = "/caller/fragment/home"
        );
    }
}
