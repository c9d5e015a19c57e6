/*
 * Declares ComponentModel, which takes a TabData and is a BaseModel.
 */
package app.component.model

import app.ui.tabs.component.BaseModel
import app.ui.tabs.model.TabData

class ComponentModel
constructor(data: TabData) :
    BaseModel
