/*
 * Builds the fragment for one pager item by routing through the navigator. bindTo gives the
 * animation state equal grid-gap bounds and marks it detached. createFragment snapshots the item,
 * sends the snapshot's map twice, logs its joined form, and then asks the navigator for a route
 * that carries the snapshot and an auto-play flag.
 */
package app.fragment.mode.picker

import androidx.fragment.app.Fragment
import app.cache.Transmitter
import app.codec.Base64Decoder
import app.config.cache.StoreKeys
import app.core.ScreenMetrics
import app.databinding.fragment.PagerItem
import app.navigation.NavigatorProvider
import app.strings.StringDecoder
import com.x.t.NativeStrings
import overlay.state.AnimationState
import overlay.state.PropertyItem

class FragmentRouteFactory : PagerItem() {
    override fun bindTo(state: AnimationState) {
        val metrics = ScreenMetrics.instance
        // All four bounds take the same grid-gap value from the shared screen metrics.
        state.setBounds(metrics.getGridGap(), metrics.getGridGap(), metrics.getGridGap(), metrics.getGridGap())
        state.attached = false
    }

    override fun createFragment(item: PropertyItem): Fragment {
        val snapshot = item.toSnapshot()
        Transmitter.sendMap(StringDecoder.getDecodedText07(), snapshot.toMap())
        StoreKeys.store.log(
            StringDecoder.decodeText142() + Base64Decoder.decodeString(
                byteArrayOf(),
                149
            ) + snapshot.joined2 + "]"
        )
        Transmitter.sendMap(StringDecoder.decodeText72(), snapshot.toMap())
        // The auto-play flag comes from the item's kind and travels with the route as a boolean
        // extra.
        val autoPlay = item.getKind().isAutoPlay()
        val navigator = NavigatorProvider.navigator()
        val result = navigator.build(
            NativeStrings.decodeString(
                byteArrayOf(),
                202
            )
        )
            .withSerializable(AnimationState.DEFAULT_TAG, snapshot)
            .withBoolean(
                Base64Decoder.decodeString(
                    byteArrayOf(),
                    153
                ), autoPlay
            )
            .navigation()
        // The navigator's result must be a Fragment; a null result or any other type throws
        // NullPointerException instead of returning.
        return result as? Fragment
            ?: throw NullPointerException(
                NativeStrings.decodeString(
                    byteArrayOf(),
                    218
                )
            )
    }
}
