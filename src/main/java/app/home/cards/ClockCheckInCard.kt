/*
 * Describes the daily-viewing check-in card as a TabData that is built again on each
 * createComponentsData call.
 */
package app.home.cards

import android.tkhctsio.lrctspower.R
import app.init2.AppHolder
import app.ui.component.ComponentsBase
import app.ui.tabs.model.TabData

class ClockCheckInCard : ComponentsBase() {
    override fun createComponentsData(): TabData {
        // Uses id 1001 under the key "cp:ddl:clock", and its description is read from a string
        // resource through AppHolder.
        return TabData(
            id = 1001,
            componentName = "cp:ddl:clock",
            comName = "天天看-打卡",
            title = "W天天看-打卡",
            desc = AppHolder.getString(R.string.ad9),
            icon = R.drawable.kp_,
            -1,
            path = "/video/money/clock"
        );
    }
}
