/*
 * Describes the calorie lookup card as a TabData that is built again on each createComponentsData
 * call.
 */
package app.home.cards

import android.tkhctsio.lrctspower.R
import app.init2.AppHolder
import app.ui.component.ComponentsBase
import app.ui.tabs.model.TabData

class FoodCheckCard : ComponentsBase() {
    override fun createComponentsData(): TabData {
        // Uses id 2009 under its own key "cp:foodCheck", and its text is read through AppHolder
        // whenever the data is built.
        return TabData(
            id = 2009,
            componentName = "cp:foodCheck",
            comName = "热量查询",
            title = "热量查询",
            desc = AppHolder.getString(R.string.sr8),
            icon = R.drawable.ua2,
            -1,
            path = "/food/fragment/main"
        );
    }
}
