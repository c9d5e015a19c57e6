package app.prefs

import android.content.Context
import android.content.SharedPreferences
import app.core.AppContextHolder
import com.google.gson.Gson

/** Key-value storage over SharedPreferences; objects are stored as JSON. */
object StorageFacade {
    private val gson = Gson()
    private val prefs: SharedPreferences by lazy {
        AppContextHolder.getContext().getSharedPreferences("storage_facade", Context.MODE_PRIVATE)
    }

    @JvmStatic fun getString(key: String, def: String): String = prefs.getString(key, def) ?: def
    @JvmStatic fun getString3(key: String, def: String): String = getString(key, def)
    @JvmStatic fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()
    @JvmStatic fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()
    @JvmStatic fun getLong2(key: String, def: Long): Long = prefs.getLong(key, def)

    /** The stored object, or one built from an empty JSON object when nothing is stored. */
    @JvmStatic fun <T> getSerializable(key: String, type: Class<T>): T = gson.fromJson(prefs.getString(key, null) ?: "{}", type)
    @JvmStatic fun putSerializable(key: String, value: Any?) = putString(key, gson.toJson(value))
    @JvmStatic fun <T> load(key: String, type: Class<T>): T = getSerializable(key, type)
    @JvmStatic fun save(key: String, value: Any?) = putSerializable(key, value)
}
