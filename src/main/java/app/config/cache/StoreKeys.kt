package app.config.cache

import android.util.Log
import app.cache.Transmitter

/** The session store's log: plain lines go to the log, reports and events to the transmitter. */
object StoreKeys {
    class Store {
        fun log(msg: String) { Log.i("StoreKeys", msg) }
        fun report(msg: String) = Transmitter.send2(msg)
        fun logEvent(name: String) = Transmitter.logEvent(name)
        fun append(msg: String) = log(msg)
        fun wtfMessage(msg: String) { Log.wtf("StoreKeys", msg) }
    }

    @get:JvmName("storeValue")
    val store = Store()

    @JvmStatic fun openStore(): Store = store
    @JvmStatic fun getStore(): Store = store
}
