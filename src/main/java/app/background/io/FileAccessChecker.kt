// Whether a file exists and the app can read it.
package app.background.io

import android.content.Context
import java.io.File

object FileAccessChecker {
    fun isFileAvailable(context: Context, file: File): Boolean = file.isFile && file.canRead()
}
