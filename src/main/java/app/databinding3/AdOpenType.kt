/*
 * Collects settings from the registry of ServiceSessionHolder.gameAwakened under five decoded type
 * keys and reports them as a single logged event. report fetches each group through filterByType,
 * merges the first two groups into one list, and turns each of the four resulting lists into text
 * with buildSummary. The caller's string, the four counts and the four summaries are packed into
 * one map and passed to Logger.
 */
package app.databinding3

import app.codec.Base64Decoder
import app.logging.Logger
import app.net.config.card.ServiceSessionHolder
import com.x.t.NativeStrings

object AdOpenType {

    /**
     * Appends each entry's status followed by a decoded separator, so two entries with statuses a
     * and b give a, separator, b, separator, with a trailing separator. An empty list yields one
     * decoded placeholder instead.
     */
    private fun buildSummary(list: List<ServiceSessionHolder.ScopedSetting>): String {
        val sb = StringBuilder()
        if (list.isEmpty()) {
            sb.append(NativeStrings.decodeString(byteArrayOf(), 238))
        } else {
            for (it in list) {
                sb.append(it.status + NativeStrings.decodeString(byteArrayOf(), 240))
            }
        }
        return sb.toString()
    }

    fun report(s: String) {
        val reg = Base64Decoder.decodeString(byteArrayOf(), 242)
        val pyx = Base64Decoder.decodeString(byteArrayOf(), 115)
        val frg = NativeStrings.decodeString(byteArrayOf(), 44)
        val originstr = Base64Decoder.decodeString(byteArrayOf(), 132)
        val hex = Base64Decoder.decodeString(byteArrayOf(), 84)
        val pyx_frg = ServiceSessionHolder.gameAwakened

        val registryAds = pyx_frg.registry().filterByType(pyx)
        val frgAds = pyx_frg.registry().filterByType(frg)
        // Both groups are counted and summarized as one. An entry returned by both filters appears
        // twice.
        val allPyxAds = ArrayList<ServiceSessionHolder.ScopedSetting>().apply {
            addAll(registryAds)
            addAll(frgAds)
        }

        val originAds = pyx_frg.registry().filterByType(originstr)
        val hexAds = pyx_frg.registry().filterByType(hex)
        val regAds = pyx_frg.registry().filterByType(reg)

        val pyxString = buildSummary(allPyxAds)
        val originAdString = buildSummary(originAds)
        val hexString = buildSummary(hexAds)
        val regString = buildSummary(regAds)

        // Counts are stored as strings. If two decoded keys were equal, mapOf would keep only the
        // later value.
        val map = mapOf(
            Base64Decoder.decodeString(byteArrayOf(), 76) to s,
            NativeStrings.decodeString(byteArrayOf(), 206) to allPyxAds.size.toString(),
            NativeStrings.decodeString(byteArrayOf(), 40) to hexAds.size.toString(),
            NativeStrings.decodeString(byteArrayOf(), 248) to regAds.size.toString(),
            Base64Decoder.decodeString(byteArrayOf(), 145) to originAds.size.toString(),
            NativeStrings.decodeString(byteArrayOf(), 53) to pyxString,
            NativeStrings.decodeString(byteArrayOf(), 187) to originAdString,
            Base64Decoder.decodeString(byteArrayOf(), 62) to hexString,
            Base64Decoder.decodeString(byteArrayOf(), 44) to regString
        )
        Logger.getInstance().logEvent(Base64Decoder.decodeString(byteArrayOf(), 123), map)
    }

}
