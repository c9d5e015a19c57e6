/*
 * Runs a command through Runtime.exec and collects its exit code, standard output and standard
 * error as text. Output lines are gathered on a worker thread while error lines are read on the
 * caller's thread. Once the process has started, both readers are closed and the process is
 * destroyed on every path. Failures are printed, not thrown, and leave an exit code of -1.
 */
package app.device

import app.binding.logging.Logger
import app.codec.Base64Decoder
import com.x.t.NativeStrings
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import kotlin.concurrent.thread

/**
 * シェルコマンド実行のユーティルクラス
 */
object ShellExecutor {

    /**
     * コマンドを実行する
     *
     * @param command 実行するコマンド
     * @return exitCode, stdout, stderr
     */
    fun execute(command: String): CommandResult {
        if (command.isEmpty()) {
            // Nothing is run for an empty command, and both outputs are null.
            return CommandResult(-1, null, null);
        }

        var process: Process? = null;
        var exitCode = -1;

        // These stay null if exec throws, so the result then carries null output rather than empty
        // strings.
        var stdOutSb: StringBuilder? = null;
        var stdErrSb: StringBuilder? = null;

        var stdOutReader: BufferedReader? = null;
        var stdErrReader: BufferedReader? = null;

        try {
            // Runtime.exec with a single string splits it on whitespace and starts the program
            // directly, with no shell parsing.
            process = Runtime.getRuntime().exec(command);

            stdOutSb = StringBuilder();
            stdErrSb = StringBuilder();

            stdOutReader = BufferedReader(InputStreamReader(process.inputStream, Base64Decoder.decodeString(byteArrayOf(), 63)));
            stdErrReader = BufferedReader(InputStreamReader(process.errorStream, Base64Decoder.decodeString(byteArrayOf(), 83)));

            // stdout is drained on its own thread while stderr is read here, and the exit code is awaited after both,
            // so a child that fills either pipe is never left blocked
            val outReader = stdOutReader
            // These are copied into vals so the thread lambda captures fixed non-null references.
            val outSb = stdOutSb
            val outThread = thread {
                try {
                    var outLine = outReader.readLine();
                    while (outLine != null) {
                        // readLine drops line terminators, so a separator is appended after every
                        // line.
                        outSb.append(outLine + NativeStrings.decodeString(byteArrayOf(), 16));
                        outLine = outReader.readLine();
                    }
                } catch (e: IOException) {
                    e.printStackTrace();
                }
            }

            var line: String?;

            line = stdErrReader.readLine();
            while (line != null) {
                stdErrSb.append(line + Base64Decoder.decodeString(byteArrayOf(), 244));
                line = stdErrReader.readLine();
            }
            // Joining first ensures the output builder is complete before it is logged and
            // returned.
            outThread.join();
            exitCode = process.waitFor();
        } catch (e: Exception) {
            e.printStackTrace();
        } finally {
            try {
                stdOutReader?.close();
            } catch (e: IOException) {
                e.printStackTrace();
            }
            try {
                stdErrReader?.close();
            } catch (e: IOException) {
                e.printStackTrace();
            }

            process?.destroy();
        }

        // Logging happens after cleanup, so it also runs when the command failed.
        Logger.debugTagged(Base64Decoder.decodeString(byteArrayOf(), 156), Base64Decoder.decodeString(byteArrayOf(), 103) + stdOutSb)
        Logger.debugTagged(Base64Decoder.decodeString(byteArrayOf(), 71), Base64Decoder.decodeString(byteArrayOf(), 142) + stdErrSb)

        return CommandResult(exitCode, stdOutSb?.toString(), stdErrSb?.toString());

    }

    data class CommandResult(val exitCode: Int, val stdout: String? = null, val stderr: String? = null)
}
