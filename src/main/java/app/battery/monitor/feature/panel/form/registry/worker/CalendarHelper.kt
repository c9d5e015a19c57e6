/*
 * Builds a FragmentPanel with fixed drawables, a three-step AdError2 sequence and a preset
 * FormItem. Only the first step does work: it calls ProcessUtils.killBackgroundApps and writes a
 * message built from its result into panel.value. The other two steps only pause.
 */
package app.battery.monitor.feature.panel.form.registry.worker

import android.battery.power.R
import app.battery.monitor.feature.panel.form.item.AdError2
import app.form.item.FormItem
import app.form.item.Step
import app.registry2.FragmentPanel
import app.codec.Base64Decoder
import app.core.text.format.ErrorMessageBuilder
import app.util.ProcessUtils
import com.x.t.NativeStrings
import kotlinx.coroutines.delay

class CalendarHelper : FragmentPanel() {
    override fun getIconRes(): Int = R.drawable.te7

    override fun getBackgroundRes(): Int = R.drawable.dyi

    override fun getParentPanel(): AdError2 {
        val steps = ArrayList<Step>()
        // Each step block calls the suspending delay, which pauses 700 ms, and then returns true,
        // so these blocks can only run inside a coroutine.
        steps.add(Step(Base64Decoder.decodeString(byteArrayOf(), 148)) {
            val freed = ProcessUtils.killBackgroundApps()
            val builder = StringBuilder()
            // The result of killBackgroundApps is passed to appendDecoded, and a decoded suffix is
            // appended before the text is stored.
            ErrorMessageBuilder.appendDecoded(byteArrayOf(), 186, builder, freed)
            panel.value = builder.append(Base64Decoder.decodeString(byteArrayOf(), 74)).toString()
            delay(700)
            true
        })
        steps.add(Step(NativeStrings.decodeString(byteArrayOf(), 29)) {
            delay(700); true
        })
        steps.add(Step(NativeStrings.decodeString(byteArrayOf(), 210)) {
            delay(700); true
        })
        // The steps keep the order in which they were added.
        return AdError2(NativeStrings.decodeString(byteArrayOf(), 60), "", steps)
    }


    override fun createPanel(): FormItem {
        val panel = FormItem(
            1,
            NativeStrings.decodeString(byteArrayOf(), 67),
            Base64Decoder.decodeString(byteArrayOf(), 213),
            "",
            Base64Decoder.decodeString(byteArrayOf(), 196),
            Base64Decoder.decodeString(byteArrayOf(), 146),
            NativeStrings.decodeString(byteArrayOf(), 118),
            Base64Decoder.decodeString(byteArrayOf(), 92),
            NativeStrings.decodeString(byteArrayOf(), 30)
        )
        // Each call returns a new FormItem, with these fields set after it is built.
        panel.selectedIndex = 5
        panel.text = NativeStrings.decodeString(byteArrayOf(), 72)
        return panel
    }
}
