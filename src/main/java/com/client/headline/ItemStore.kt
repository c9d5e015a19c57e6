// Remembers the chosen config item key in the named preference file the config names.
package com.client.headline

import android.content.Context
import app.background.io.AppContextHolder

object ItemStore {
    @JvmStatic
    fun save(file: String, key: String) {
        AppContextHolder.getContext().getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString("item", key).apply()
    }
}
