/*
 * Lazy singleton with an insertion-ordered Int-to-adapter cache, built on first access, and an
 * optional DefaultTab configuration.
 */
package app.component.registry

import app.component.ComponentLabel
import app.ui.component.ComponentAdapter

class AppContainer {
    val cache = lazy {
        linkedMapOf<Int, ComponentAdapter>()
    }
    var tabConfig: DefaultTab? = null

    companion object {
        val shared = ComponentLabel()
        val instance = lazy { AppContainer() }
    }

}
