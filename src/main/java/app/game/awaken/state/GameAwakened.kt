package app.game.awaken.state

import android.os.Build
import java.util.Locale

/**
 * The device state that [app.ads.config3.BaseMessage] picks its option by: the maker of this device
 * ([current]'s name, also the message's key for a maker it has no check of) and checks for the known makers.
 */
object GameAwakened {
    class State(val adInitListener: String)

    /** The known makers, in the order of the checks below after the first. */
    @JvmField
    val ids: List<String> = listOf("xiaomi", "huawei", "oppo", "vivo")

    @JvmStatic
    fun current(): State = State(Build.MANUFACTURER.orEmpty().lowercase(Locale.ROOT))

    @JvmStatic
    fun isAwakened(): Boolean = current().adInitListener == ids[1]

    @JvmStatic
    fun isPending(): Boolean = current().adInitListener == ids[2]

    @JvmStatic
    fun isReady(): Boolean = current().adInitListener == ids[3]
}
