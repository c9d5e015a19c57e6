package app.prefs2

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context

@SuppressLint("StaticFieldLeak")
object AdError2 {
    private var appContext: Context? = null

    // Created on first use; setAppContext must have been called before then.
    private val DeviceSizeUtil by lazy { PrefsStore(appContext!!) }

    private val lazyStore: PrefsStore get() = DeviceSizeUtil

    @JvmStatic
    fun getAppContext(): Context? = appContext

    // Keeps the application context rather than an activity or service context.
    fun setAppContext(context: Context) {
        appContext = if (context !is Application) context.applicationContext else context
    }

    fun getStore(): PrefsStore = lazyStore

    // Runs the block and stores its result only while the flag still equals the expected value.
    fun setIfEquals(key: String, expected: Boolean, block: () -> Boolean) {
        if (lazyStore.getBoolean(key, false) == expected) {
            val v = block()
            lazyStore.putBoolean(key, v)
        }
    }

    // Runs the block and stores its result only if the key has never been written.
    fun setIfAbsent(key: String, block: () -> Boolean) {
        if (!lazyStore.contains(key)) {
            val v = block()
            lazyStore.putBoolean(key, v)
        }
    }

    fun openEditor(key: String): PrefFlag =
        PrefFlag(key, lazyStore)

    // Runs the block and stores its result only while the flag is false or unset.
    fun setIfFalse(key: String, block: () -> Boolean) {
        if (!lazyStore.getBoolean(key, false)) {
            val v = block()
            lazyStore.putBoolean(key, v)
        }
    }
}
