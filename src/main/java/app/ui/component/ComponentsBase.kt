package app.ui.component

import app.component.model.ComponentModel
import app.ui.tabs.model.TabData

abstract class ComponentsBase {
    abstract fun createComponentsData(): TabData
    var entry : ComponentKey = ComponentModel(createComponentsData())
    var adapter : ComponentInfo = ComponentAdapter(createComponentsData())
}
