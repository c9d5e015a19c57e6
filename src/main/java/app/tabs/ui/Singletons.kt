/*
 * Holds a lazily built private instance of itself and a lazily resolved reference to
 * TabViewFactory.
 */
package app.tabs.ui

class Singletons {
    companion object {
        private val instanceLazy = lazy {
            Singletons()
        }

    }
    private val sharedLazy = lazy {
        TabViewFactory
    }
}
