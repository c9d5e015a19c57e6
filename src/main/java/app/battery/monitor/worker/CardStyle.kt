package app.battery.monitor.worker

import android.tkhctsio.lrctspower.R
import app.form.item.AdError2
import app.codec.Base64Decoder
import app.core.LogFormatter
import app.form.item.AdOpenType
import app.form.item.FormItem
import app.registry2.FragmentPanel
import app.util.ProcessUtils
import com.x.t.NativeStrings
import kotlinx.coroutines.delay

class CardStyle : FragmentPanel() {

    override fun getParentPanel(): AdError2 {
        val result = mutableListOf<AdOpenType>()

        result.add(
            AdOpenType(
                Base64Decoder.decodeString(byteArrayOf(), 22)
            ) {
                val before = ProcessUtils.killBackgroundApps()
                val builder = StringBuilder()
                // appends the decoded prefix followed by the count
                LogFormatter.appendDecoded(byteArrayOf(), 61, builder, before)
                panel.value = builder.append(NativeStrings.decodeString(byteArrayOf(), 181))
                    .append((15..25).random())
                    .append(NativeStrings.decodeString(byteArrayOf(), 129))
                    .toString()
                delay(700L)
                true
            }
        )

        result.add(
            AdOpenType(
                Base64Decoder.decodeString(byteArrayOf(), 93)
            ) {
                delay(700L)
                true
            }
        )

        result.add(
            AdOpenType(
                NativeStrings.decodeString(byteArrayOf(), 187)
            ) {
                delay(700L)
                true
            }
        )

        return AdError2(
            Base64Decoder.decodeString(byteArrayOf(), 204),
            "",
            result
        )
    }

    override fun getIconRes(): Int {
        return R.drawable.thb
    }

    override fun getBackgroundRes(): Int {
        return R.drawable.ylb
    }

    override fun createPanel() = FormItem(
        1,
        NativeStrings.decodeString(byteArrayOf(), 205),
        Base64Decoder.decodeString(byteArrayOf(), 36),
        "",
        NativeStrings.decodeString(byteArrayOf(), 93),
        NativeStrings.decodeString(byteArrayOf(), 77),
        NativeStrings.decodeString(byteArrayOf(), 98),
        Base64Decoder.decodeString(byteArrayOf(), 0),
        ""
    ).apply {
        selectedIndex = 2
        text = (NativeStrings.decodeString(byteArrayOf(), 19))
    }
}
