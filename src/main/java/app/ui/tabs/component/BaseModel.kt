package app.ui.tabs.component

import app.ui.component.ComponentKey

/** A component's model: the key a component registers its entry under. */
interface BaseModel : ComponentKey
