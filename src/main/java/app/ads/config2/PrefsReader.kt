// Reads the app's settings: intervals and raw values from the synced app config (through BaseBindingFragment), strings and longs kept on the device.
package app.ads.config2

import android.content.Context
import app.core.AppContextHolder
import io.reactivex.rxjava3.core.Single

object PrefsReader {

    private const val PREFS = "prefs_reader"

    @JvmField
    val instance = this

    class Dao {
        private val prefs get() = AppContextHolder.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        fun readLong(key: String, def: Long): Single<Long> = Single.fromCallable { prefs.getLong(key, def) }
        fun writeLong(key: String, value: Long): Single<Boolean> = Single.fromCallable { prefs.edit().putLong(key, value).commit() }
    }

    private val dao = Dao()

    @JvmStatic
    fun getDao(): Dao = dao

    @JvmStatic
    fun getString(name: String, key: String, def: String): String =
        AppContextHolder.getContext().getSharedPreferences(name, Context.MODE_PRIVATE).getString(key, def) ?: def

    @JvmStatic
    fun getRawValue(name: String): String = BaseBindingFragment.getRawValue(name)

    @JvmStatic
    fun getTimeout(): Long = BaseBindingFragment.timeout

    fun getLongParam(def: Long): Long = BaseBindingFragment.getLongParam(def)

    fun getLongOption(def: Long): Long = BaseBindingFragment.getLongOption(def)

    fun getLongSetting(def: Long): Long = BaseBindingFragment.getLongSetting(def)

    fun getLongDefaultValue(def: Long): Long = BaseBindingFragment.getLongDefaultValue(def)
}
