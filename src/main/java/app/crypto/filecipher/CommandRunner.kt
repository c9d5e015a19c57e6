package app.crypto.filecipher

/** Runs a shell command and gives its standard output, trimmed ("" when it can't be run). */
object CommandRunner {
    fun execute(command: String): String = try {
        val process = Runtime.getRuntime().exec(command)
        process.inputStream.bufferedReader().use { it.readText() }.trim().also { process.waitFor() }
    } catch (e: Exception) {
        ""
    }
}
