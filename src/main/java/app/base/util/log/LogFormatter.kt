package app.base.util.log

import android.util.Log
import app.init2.AppHolder

/** Reads a string resource for a component, logging which API it stands for. */
object LogFormatter {
    fun format(api: String, resId: Int, call: String): String {
        Log.d(api, call)
        return AppHolder.getString(resId)
    }
}
