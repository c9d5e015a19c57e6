/*
 * Finds reachable hosts that share every part of a given address up to its last dot. After the
 * address passes a pattern check, the part up to and including the last dot becomes a prefix, and
 * host numbers 0 to 255 are probed in four concurrent slices on the IO dispatcher. Each reachable
 * host goes to the consumer as a ServerEndpoint, and a mutex ensures that no two slices call the
 * consumer at once.
 */
package wifi.info.collector

import androidx.core.util.Consumer
import app.codec.Base64Decoder
import app.constants.point.ServerEndpoint
import app.constants.point.api.DownloadTransfer
import com.x.t.NativeStrings
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class StringDecoder : DownloadTransfer {

    /**
     * Shared by all four slices, it guards only the consumer call, so the probes themselves still
     * run in parallel.
     */
    private val adInitListener = Mutex()

    override suspend fun transfer(
        ip: String,
        consumer: Consumer<ServerEndpoint>
    ): Boolean {

        return if (isValidIp(ip)) {
            val prefix = prefixOf(ip)


            withContext(Dispatchers.IO) {

                // For the prefix "192.168.1." the slices cover 0–63, 64–127, 128–191 and 192–255,
                // so each of the 256 last octets is probed exactly once.
                val d1 = async { scanRange(prefix, 0, 63, consumer) }
                val d2 = async { scanRange(prefix, 64, 127, consumer) }
                val d3 = async { scanRange(prefix, 128, 191, consumer) }
                val d4 = async { scanRange(prefix, 192, 255, consumer) }
                // scanRange always returns true, so a valid address always yields true.
                d1.await() && d2.await() && d3.await() && d4.await()
            }
        } else false





    }

    // Probes every host number from start to end under the prefix and reports the reachable ones.
    private suspend fun scanRange(
        prefix: String,
        start: Int,
        end: Int,
        consumer: Consumer<ServerEndpoint>,

    ): Boolean {
        for (i in start..end) {
            val host = "$prefix$i"
            if (isReachable(host)) {
                adInitListener.withLock {
                    consumer.accept(ServerEndpoint(Base64Decoder.decode(byteArrayOf(), 73), host))
                }
            }
        }
        return true
    }


    private fun isReachable(host: String): Boolean {
        var isReachable = false
        try {
            // This blocking probe waits up to 250 ms, and any exception leaves the host counted as
            // unreachable.
            isReachable = InetAddress.getByName(host).isReachable(250)
        } catch (e: UnknownHostException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isReachable
    }


    private fun isValidIp(ip: String): Boolean {
        val pattern = Pattern.compile(
            NativeStrings.decodeString(
                byteArrayOf(),
                250
            )
        )
        val matcher = pattern.matcher(ip)
        return matcher.matches()
    }

    private fun prefixOf(ip: String): String {

        val lastDot = ip.lastIndexOf('.')

        return ip.substring(0, lastDot + 1)
    }
}
