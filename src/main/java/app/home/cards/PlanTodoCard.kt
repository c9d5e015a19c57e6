package app.home.cards

import android.tkhctsio.lrctspower.R
import app.init2.AppHolder
import app.ui.component.ComponentsBase
import app.ui.tabs.model.TabData

class PlanTodoCard : ComponentsBase() {
    override fun createComponentsData(): TabData {
        // Uses the shared "cp:clean" key, so id 14001 and the "/plan_tab/tab/home" path identify
        // this card.
        return TabData(
            id = 14001,
            componentName = "cp:clean",
            comName = "计划todo组件",
            title = "计划todo组件",
            desc = AppHolder.getString(R.string.v3c),
            icon = R.drawable.cu6,
            -1,
            path = "/plan_tab/tab/home"
        );
    }
}
