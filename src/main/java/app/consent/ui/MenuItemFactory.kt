/*
 * Builds a MenuItem by matching a key against three decoded strings, pairing each match with its
 * own icon and localized texts. Every result carries the original key, so callers can map items
 * back.
 */
package app.consent.ui

import android.app.Application
import android.tkhctsio.lrctspower.R
import app.core.AppContextHolder
import com.x.t.NativeStrings

object MenuItemFactory {
    fun createItem(key: String): MenuItem {
        // Fetched before matching, so this lookup runs even for keys that fall through to the
        // empty item.
        val application: Application = AppContextHolder.adInitListener.application()
        return when (key) {
            // Branches are tried top to bottom and decoded anew on every call; the first equal
            // value wins.
            NativeStrings.decodeString(byteArrayOf(), 38) -> {
                val title = application.getString(R.string.v3f)
                val description = application.getString(R.string.n93)
                MenuItem(R.mipmap.mbg, title, description, key)
            }

            NativeStrings.decodeString(byteArrayOf(), 255) -> {
                val title = application.getString(R.string.aha)
                val description = application.getString(R.string.dus)
                MenuItem(R.drawable.is7, title, description, key)
            }

            NativeStrings.decodeString(byteArrayOf(), 143) -> {
                val title = application.getString(R.string.fk7)
                val description = application.getString(R.string.jdf)
                MenuItem(R.drawable.oa7, title, description, key)
            }

            // Unknown keys get an empty item that still carries the key
            else -> MenuItem(0, "", "", key)
        }
    }
}
