package app.core.framework.events.registry.impl

import app.listeners.setup.callbacks.InitCallback

/** Holds the set-up callback that services report to. */
class ListenerRegistry private constructor() {
    private var callback: InitCallback? = null

    fun setValue(value: InitCallback) {
        callback = value
    }

    fun getValue(): InitCallback? = callback

    companion object {
        private val shared by lazy { ListenerRegistry() }

        @JvmStatic
        fun getInstance(): ListenerRegistry = shared
    }
}
