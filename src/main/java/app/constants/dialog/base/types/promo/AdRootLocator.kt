/*
 * Supplies a FragmentDialogBase with its tag, layout slot, text config, type ids, a fallback group
 * of three actions, extra keys and an icon. createConfig reads texts from resources, formats the
 * device id into the content message and highlights that id in bold colour. The actions built in
 * getFallbackType share one running byte total. Two of them launch a background scan that adds
 * each item's totalBytes and then writes the total into config.description through
 * applyDescription. The middle one writes the current total without scanning.
 */
package app.constants.dialog.base.types.promo

import android.graphics.Color
import android.tkhctsio.lrctspower.R
import app.common.codec.text.cipher.StringCipher
import app.core.ads.feature.ChatSession
import app.constants.point.banner.FragmentDialogBase
import app.constants.point.banner.GuideLauncher
import app.constants.dialog.device.DeviceInfo
import app.constants.point.Action
import app.constants.point.Point2 as CacheEntry
import app.constants.point.Group2
import app.constants.point.ActivityNavigator as PointData
import app.constants.point.Slot
import app.binder.device.ResourceHelper
import app.background.io.CoroutineLauncher
import app.constants.work.scan.query.ScanQueries
import app.constants.work.scan.repo.ScanRepository
import app.binding.files.SpanHighlighter
import com.x.t.NativeStrings
import kotlinx.coroutines.delay

class AdRootLocator : FragmentDialogBase() {

    /**
     * Read once when the instance is created; the same value is formatted into the message and
     * then looked up as the text to highlight.
     */
    val awakenPending = DeviceInfo.deviceId

    override fun getTag(): String = NativeStrings.decode(byteArrayOf(), 153)

    override fun getPrimaryConfig(): Slot = Slot(
        "",
        R.raw.l7_,
        CacheEntry(0, 125),
        CacheEntry(63, 125),
        CacheEntry(0, 62)
    )

    override fun createConfig(): PointData {
        val buyNow = StringCipher.decode(byteArrayOf(), 169)
        val t = ResourceHelper.getString(R.string.sxu)
        val m = ResourceHelper.getString(R.string.zg2)
        val imgDesc = ResourceHelper.getString(R.string.oot)
        val subButton = ResourceHelper.getString(R.string.dov)
        val button = ResourceHelper.getString(R.string.br5)
        val muted = StringCipher.decode(byteArrayOf(), 49)

        val contentMessage = String.format(
            ResourceHelper.getString(R.string.y_e),
            awakenPending
        )
        // The highlight target is awakenPending.toString(), so it matches only where the format
        // pattern renders the id as that same text.
        val extended = SpanHighlighter.highlightColorBold(
            contentMessage,
            arrayOf(awakenPending.toString()),
            Color.parseColor(NativeStrings.decode(byteArrayOf(), 30)),
            true
        )
        // The eighth positional argument is empty; the named arguments attach the highlighted
        // message and turn off the month view.
        return PointData(
            1,
            buyNow,
            t,
            m,
            imgDesc,
            subButton,
            button,
            "",
            muted,
            extendMessage = extended,
            showMonthView = false,
            uniqueName = NativeStrings.decode(byteArrayOf(), 122),
            payload = StringCipher.decode(byteArrayOf(), 1)
        )
    }


    override fun buildTypeIds(): MutableList<Int> {
        // A single id, the same value 1 that createConfig passes as the first argument of its
        // config.
        return arrayListOf(1)
    }

    override fun getFallbackType(): Group2? {
        // Resets the current page only when one is set, before the actions are built.
        val iconDescription = ChatSession.getInstance().currentPage.value
        if (iconDescription != null) {
            iconDescription.reset()
        }

        // total size reported by the scan callbacks
        var intValue: Long = 0
        // All three lambdas capture the same intValue, so totals from repeated taps keep adding
        // up; nothing here resets it.
        val functionalButton: MutableList<Action> = ArrayList()
        functionalButton.add(
            Action(
                ResourceHelper.getString(R.string.czy),
                {
                    // The scan runs in its own launched block, so the one-second delay does not
                    // wait for it and the action returns true whether or not the scan has
                    // finished.
                    CoroutineLauncher.launch {
                        ScanRepository.getInstance().scanFor(ScanQueries.getDefaultRoot()) { item ->
                            intValue += item.totalBytes
                        }
                        applyDescription(intValue)
                    }
                    delay(1000)
                    true
                }
            )
        )

        functionalButton.add(
            Action(
                ResourceHelper.getString(R.string.xy7),
                {
                    // Shows the total gathered so far without scanning; it is 0 until a scan
                    // callback has added to it.
                    applyDescription(intValue)
                    delay(1000)
                    true
                }
            )
        )

        functionalButton.add(
            Action(
                ResourceHelper.getString(R.string.qjs),
                {
                    CoroutineLauncher.launch {
                        // Same flow as the first action, but it scans the extended root and adds
                        // to the same total.
                        ScanRepository.getInstance().scanFor(ScanQueries.getExtendedRoot()) { scan ->
                            intValue += scan.totalBytes
                        }
                        applyDescription(intValue)
                    }
                    delay(1000)
                    true
                }
            )
        )


        return Group2(
            ResourceHelper.getString(R.string.uup),
            "",
            functionalButton
        )
    }

    override fun getExtraKeys(): List<String> = arrayListOf(
        ResourceHelper.getString(R.string.ghc),
        ResourceHelper.getString(R.string.jh0)
    )

    override fun getIconRes(): Int = R.drawable.jdz

    private fun applyDescription(totalBytes: Long) {
        // If the guide is enabled, a fixed decoded text is used. Otherwise the base message gets
        // the total plus a random value in 400..700 inclusive, for example total 0 with 523.
        val msg = if (GuideLauncher.Companion.getInstance().isEnabled())
            StringCipher.decode(byteArrayOf(), 35)
        else
            super.buildMessage(totalBytes, (400L..700L).random())

        // Overwrites the description on the config held by the base class.
        config.description = msg
    }
}
