package app.registry2.worker

import app.codec.Base64Decoder
import app.form.AdError2
import app.form.AdOpenType
import app.form.item.FormItem
import app.registry2.FragmentPanel
import app.util.ProcessUtils
import android.tkhctsio.lrctspower.R
import com.x.t.NativeStrings
import kotlinx.coroutines.delay

class CacheCleanPage : FragmentPanel() {

    override fun getIconRes(): Int = R.drawable.ysf

    override fun getBackgroundRes(): Int = R.drawable.r9n

    override fun createPanel(): FormItem = FormItem(
        2,
        Base64Decoder.decode(byteArrayOf(), 224),
        Base64Decoder.decode(byteArrayOf(), 163),
        "",
        Base64Decoder.decode(byteArrayOf(), 101),
        Base64Decoder.decode(byteArrayOf(), 149),
        NativeStrings.decode(byteArrayOf(), 39),
        Base64Decoder.decode(byteArrayOf(), 192),
        NativeStrings.decode(byteArrayOf(), 14)
    ).apply {
        selectedIndex = 15
        text = Base64Decoder.decode(byteArrayOf(), 208)
    }

    override fun getParentPanel(): AdError2 {
        val items = mutableListOf<AdOpenType>()

        // Each step waits 700 ms and then reports success.
        items.add(
            AdOpenType(
                Base64Decoder.decode(byteArrayOf(), 117),
                action = {
                    ProcessUtils.killBackgroundApps()
                    delay(700L)
                    true
                }
            )
        )

        items.add(
            AdOpenType(
                NativeStrings.decode(byteArrayOf(), 144),
                action = {
                    delay(700L)
                    true
                }
            )
        )

        items.add(
            AdOpenType(
                NativeStrings.decode(byteArrayOf(), 122),
                action = {
                    delay(700L)
                    true
                }
            )
        )

        return AdError2(
            title = Base64Decoder.decode(byteArrayOf(), 121),
            titlePrefix = "",
            adOpenTypes = items
        )
    }
}
