/*
 * Provides two device lookups. One checks whether a shell command's lowercased output equals
 * either of two fixed strings. The other makes a reflective PackageManager call and returns its
 * String result, or an empty string.
 */
package app.reflect

import app.core.AppContextHolder
import app.crypto.filecipher.CommandRunner
import com.x.t.NativeStrings
import java.util.Locale

object DeviceInfo {

    fun isVendorMatch(): Boolean {
        val s = CommandRunner.execute(NativeStrings.decodeString(byteArrayOf(), 28)).lowercase(Locale.getDefault())
        if (s == NativeStrings.decodeString(byteArrayOf(), 30)) return true
        return s == NativeStrings.decodeString(byteArrayOf(), 99)
    }

    // Invokes a PackageManager method by name with this app's package name.
    fun getAppPackage(): String {
        return try {
            val field: Any? = Reflector.wrapObject(AppContextHolder.getAppInstance().packageManager)
                .call(
                    NativeStrings.decodeString(byteArrayOf(), 225),
                    arrayOf<Any?>(AppContextHolder.getAppInstance().packageName)
                )
                .getTarget()
            // A null or non-String result, or any exception, yields an empty string.
            field as? String ?: ""
        } catch (e: Exception) {
            ""
        }
    }
}
