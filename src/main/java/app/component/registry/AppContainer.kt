package app.component.registry

import app.component.ComponentLabel

class AppContainer {
    /**
     * Built on first access; a linked map keeps entries in insertion order.
     */
    val cache by lazy {
        linkedMapOf<Any, Any>()
    }
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var tabConfig: DefaultTab

    companion object {
        val shared = ComponentLabel()
        val instance by lazy { AppContainer() }
    }

}
