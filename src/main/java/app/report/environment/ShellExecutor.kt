// Runs a shell lookup: whether an su command is on the device's path.
package app.report.environment

object ShellExecutor {
    @JvmStatic
    fun hasSuCommand(): Boolean = try {
        val process = Runtime.getRuntime().exec(arrayOf("which", "su"))
        process.inputStream.bufferedReader().use { it.readLine() } != null
    } catch (e: Exception) {
        false
    }
}
