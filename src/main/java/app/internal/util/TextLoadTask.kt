/*
 * Reads a string value from app metadata through MetaDataReader, using the configured key, each
 * time the task is called, so it can run on an executor as a Callable.
 */
package app.internal.util

import android.content.Context
import app.binding.files.MetaDataReader
import app.core.AppContextHolder
import java.util.concurrent.Callable

open class TextLoadTask(
    private val context: Context = AppContextHolder.context(),
    private val key: String,
    private val defaultValue: String = ""
) : Callable<String> {

    override fun call(): String {
        // A null from the reader is replaced by the default, so call never returns null.
        return MetaDataReader.readMetaData(context, key, defaultValue) ?: defaultValue
    }
}
