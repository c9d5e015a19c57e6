package app.listeners.setup.callbacks

import android.util.Log

/** Told when a service has finished its set-up. */
class InitCallback {
    fun onInitialized(name: String) {
        Log.d("InitCallback", name)
    }
}
