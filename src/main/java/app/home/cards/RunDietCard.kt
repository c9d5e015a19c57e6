/*
 * Describes the step-counting and diet card as a TabData that is built again on each
 * createComponentsData call.
 */
package app.home.cards

import android.tkhctsio.lrctspower.R
import app.init2.AppHolder
import app.ui.component.ComponentsBase
import app.ui.tabs.model.TabData

class RunDietCard : ComponentsBase() {
    override fun createComponentsData(): TabData {
        // Also uses the key "cp:clean", and id 10005 with the path "/run_diet/tab/home" sets it
        // apart.
        return TabData(
            id = 10005,
            componentName = "cp:clean",
            comName = "计步饮食组件",
            title = "计步饮食组件",
            desc = AppHolder.getString(R.string.aaf),
            icon = R.drawable.np6,
            -1,
            path = "/run_diet/tab/home"
        );
    }
}
