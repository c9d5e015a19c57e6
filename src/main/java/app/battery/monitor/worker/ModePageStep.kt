/*
 * Supplies a fragment, icon, background, menu panel and step playlist for one screen, by
 * overriding hooks of StringDecoder. The callback built in createFragment records the reported
 * integer in type, which getParentPanel then reads. The playlist's steps come from buildItems: a
 * background-app kill followed by a pause.
 */
package app.battery.monitor.worker

import android.tkhctsio.lrctspower.R
import androidx.fragment.app.Fragment
import app.battery.monitor.StringDecoder
import app.codec.Base64Decoder
import app.form.item.MenuBase
import app.form.item.Playlist
import app.form.item.Step
import app.media.model.IndexedCallback as ResultCallback
import app.ui.promo.AdError2
import app.util.ProcessUtils
import com.x.t.NativeStrings
import kotlinx.coroutines.delay

class ModePageStep : StringDecoder() {

    /**
     * Starts at 1 and is overwritten each time the fragment's callback fires.
     */
    var type = 1

    override fun createFragment(
        callback: ResultCallback<Fragment, Boolean, Boolean>
    ): Fragment {
        return AdError2
            .create { fragment, b, integer ->
                type = integer!!
                // The caller always receives false as the third value, whatever the fragment
                // reported.
                callback(fragment, b, false)
            }
    }

    override fun getIconRes(): Int = R.drawable.smd

    override fun getBackgroundRes(): Int = R.drawable.rtl

    override fun getParentPanel(): Playlist {
        val list = mutableListOf<Step>()

        if (type == 2) {
            // Both branches add the same list, so the playlist's contents do not depend on type.
            list.addAll(buildItems())
        } else {
            list.addAll(buildItems())
        }

        return Playlist(NativeStrings.decodeString(byteArrayOf(), 10), "", list)
    }

    override fun createPanel(): MenuBase {
        return MenuBase(
            5,
            Base64Decoder.decodeString(byteArrayOf(), 230),
            Base64Decoder.decodeString(byteArrayOf(), 242),
            "",
            NativeStrings.decodeString(byteArrayOf(), 156),
            NativeStrings.decodeString(byteArrayOf(), 200),
            Base64Decoder.decodeString(byteArrayOf(), 153),
            NativeStrings.decodeString(byteArrayOf(), 22),
            NativeStrings.decodeString(byteArrayOf(), 8)
        ).apply {
            selectedIndex = 17
            placeholder = ""
            text = NativeStrings.decodeString(byteArrayOf(), 35)
        }
    }

    private fun buildItems(): MutableList<Step> {
        val list = mutableListOf<Step>()
        // Each step body calls delay, so it runs as suspending code and returns true to report
        // success.
        val killStep = Step(NativeStrings.decodeString(byteArrayOf(), 246)) {
            ProcessUtils.killBackgroundApps()
            // Holds the step for 700 ms after the kill call returns.
            delay(700)
            true
        }

        val waitStep = Step(NativeStrings.decodeString(byteArrayOf(), 249)) {
            delay(700)
            true
        }

        list.add(killStep)
        list.add(waitStep)

        return list
    }

}
