package app.background.io

import android.content.Context
import app.binding.files.ProcessNameUtils

// Names of the current process.
object ProcessNameResolver {
    @JvmStatic
    fun getProcessName(): String = ProcessNameUtils.getProcessName()

    @JvmStatic
    fun getProcessSuffix(name: String): String = ProcessNameUtils.getSuffixAfterColon(name)

    @JvmStatic
    fun isMainProcess(context: Context): Boolean = getProcessName().let { it.isEmpty() || it == context.packageName }
}
