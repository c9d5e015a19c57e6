package app.constants.work.scan.query

import app.core.AppContextHolder
import java.io.File

/** The folders the promo item's scan steps walk: first the app's cache folder, then its files folder. */
object ScanQueries {
    fun getDefaultRoot(): File = AppContextHolder.getContext().cacheDir

    fun getExtendedRoot(): File = AppContextHolder.getContext().filesDir
}
