package app.util

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.os.Process
import app.binding.logging.Logger
import app.codec.Base64Decoder
import app.core.AppContextHolder
import app.forecast.mapper.WeatherDateUtils
import app.log.LogFormatter
import com.x.t.NativeStrings
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Captures unhandled exceptions and writes a local crash log.
 *
 * On crash: writes a crash file, reports the crash, chains to the previously
 * installed default handler and then kills the process.
 */
object CrashHandler {

    private val tag: String = NativeStrings.decodeString(byteArrayOf(), 5)

    // Previous default handler, chained after the crash has been logged
    private var defaultHandler: Thread.UncaughtExceptionHandler? = null
    private var installed = false
    private val uncaughtHandler = Thread.UncaughtExceptionHandler { thread, e -> handleUncaught(thread, e) }

    // ── public API ────────────────────────────────────────────────────────────

    fun install() {
        if (installed) return
        installed = true
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(uncaughtHandler)
    }

    // ── internal ──────────────────────────────────────────────────────────────

    private fun handleUncaught(thread: Thread, e: Throwable) {
        try {
            writeCrashLog(thread, e)

            try {
                Logger.errorFormat(e, NativeStrings.decodeString(byteArrayOf(), 232))
            } catch (reportError: Exception) {
                // Reporting failures are ignored
            }

            // Chain into the previous default handler
            defaultHandler?.uncaughtException(thread, e)
        } catch (loggingError: Exception) {
            // Catch-all: if our handler itself throws, make sure we still die
            loggingError.printStackTrace()
        }

        // Always kill the process
        Process.killProcess(Process.myPid())
        System.exit(1)
        // Unreachable
        throw RuntimeException(Base64Decoder.decodeString(byteArrayOf(), 23))
    }

    /**
     * Writes a timestamped crash file.
     *
     * The file goes to the internal app files dir when the external storage state
     * differs from the expected one and the storage is removable; otherwise it goes
     * to the external app-specific files dir.
     *
     * @return true if the file was written successfully
     */
    private fun writeCrashLog(thread: Thread, e: Throwable): Boolean {
        val dir: File = if (Base64Decoder.decodeString(byteArrayOf(), 112) != Environment.getExternalStorageState()
            && Environment.isExternalStorageRemovable()) {
            File(AppContextHolder.getContext().filesDir, Base64Decoder.decodeString(byteArrayOf(), 46))
        } else {
            File(AppContextHolder.getContext().getExternalFilesDir(""), NativeStrings.decodeString(byteArrayOf(), 20))
        }

        if (!dir.exists()) dir.mkdirs()

        val timestamp = SimpleDateFormat(NativeStrings.decodeString(byteArrayOf(), 223), Locale.getDefault()).format(Date())
        val builder = StringBuilder()
        LogFormatter.MessageFormatter.ErrorMessageBuilder.appendHeader(byteArrayOf(), 235, builder, timestamp)
        val filename = LogFormatter.MessageFormatter.ErrorMessageBuilder.appendAndBuild(byteArrayOf(), 96, builder)
        val file = File(dir, filename)

        AppLogger.logWarning(Base64Decoder.decodeString(byteArrayOf(), 186), NativeStrings.decodeString(byteArrayOf(), 171) + file)

        var writer: BufferedWriter? = null
        var printWriter: PrintWriter? = null
        try {
            writer = BufferedWriter(FileWriter(file, true))
            printWriter = PrintWriter(writer)
            printWriter.print(deviceInfo())
            e.printStackTrace(printWriter)
            printWriter.write(NativeStrings.decodeString(byteArrayOf(), 203))
            return true
        } catch (ioError: Exception) {
            ioError.printStackTrace()
            return false
        } finally {
            writer?.close()
            printWriter?.close()
        }
    }

    /** Builds a human-readable device + app info header for the crash file. */
    private fun deviceInfo(): String {
        val pi: PackageInfo = AppContextHolder.getContext().packageManager.getPackageInfo(
            AppContextHolder.getContext().packageName, PackageManager.GET_ACTIVITIES
        )
        val builder = StringBuilder()
            .append(NativeStrings.decodeString(byteArrayOf(), 193)).append(Build.MODEL).append(Base64Decoder.decodeString(byteArrayOf(), 156))
            .append(Base64Decoder.decodeString(byteArrayOf(), 212)).append(Build.MANUFACTURER).append(Base64Decoder.decodeString(byteArrayOf(), 45))
            .append(NativeStrings.decodeString(byteArrayOf(), 13)).append(Build.VERSION.RELEASE).append(NativeStrings.decodeString(byteArrayOf(), 215)).append(Build.VERSION.SDK_INT).append(NativeStrings.decodeString(byteArrayOf(), 192))
            .append(NativeStrings.decodeString(byteArrayOf(), 39)).append(pi.versionCode).append(Base64Decoder.decodeString(byteArrayOf(), 242))
            .append(NativeStrings.decodeString(byteArrayOf(), 227)).append(pi.versionName).append(NativeStrings.decodeString(byteArrayOf(), 191))
            .append(Base64Decoder.decodeString(byteArrayOf(), 0)).append(WeatherDateUtils.formatDate(Date(), NativeStrings.decodeString(byteArrayOf(), 56)))
        return LogFormatter.MessageFormatter.ErrorMessageBuilder.appendAndBuild(byteArrayOf(), 203, builder)
    }
}
