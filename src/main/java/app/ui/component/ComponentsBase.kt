/*
 * Subclasses supply TabData, and entry and adapter wrap it lazily on first access. Each one calls
 * createComponentsData separately.
 */
package app.ui.component

import app.component.model.ComponentModel
import app.ui.tabs.model.TabData

abstract class ComponentsBase {
    abstract fun createComponentsData(): TabData
    val entry : ComponentKey by lazy { ComponentModel(createComponentsData()) }
    val adapter : ComponentInfo by lazy { ComponentAdapter(createComponentsData()) }
}
