/*
 * Builds a pager page from the ad configuration: createFragment loads the stored config, picks one
 * animation style at random and packs its delay and URLs with the item's snapshot values into a
 * SessionInfo for AnimStyleFragment. When no style exists or its animation URL is empty, it
 * reports to the store and returns null, so no fragment is shown. bindTo sets fixed display values
 * on the state.
 */
package app.ads.fragment

import androidx.fragment.app.Fragment
import app.ads.config2.ConfigStore
import app.codec.Base64Decoder
import app.config.cache.StoreKeys
import app.databinding.fragment.PagerItem
import app.session.model.SessionInfo
import app.strings.StringDecoder
import overlay.state.AnimationState
import overlay.state.PropertyItem
import kotlin.random.Random

/**
 * Pager item that shows a page built from a randomly chosen animation style of the ad config.
 */
class AnimStylePageItem : PagerItem() {
    companion object {
        /**
         * Computed once, when the companion object is first used.
         */
        val tag = StringDecoder.decodeText022()

        /**
         * Passed to the fragment as its selection callback; the index is ignored.
         */
        private fun onIndexSelected(index: Int?) {
            // No action on index selection.
        }
    }

    override fun bindTo(state: AnimationState) {
        state.setBounds(0, 0, 0, 0)
        state.padding = 17
        state.hidden = true
        state.attached = false
        state.autoPlay = true
    }

    override fun createFragment(item: PropertyItem): Fragment? {
        val entry = item.toSnapshot()
        val config = ConfigStore.loadConfig()
        val animStyles = config?.getAdConfig()?.getAnimStyleCtr()
        // takeIf skips empty lists, since Random.nextInt(0) would throw; with three styles, index
        // 0, 1 or 2 is equally likely.
        val animStyle = animStyles
            ?.takeIf { it.isNotEmpty() }
            ?.let { it[Random.nextInt(it.size)] }
        if (animStyle == null) {
            StoreKeys.openStore().report(Base64Decoder.decodeString(byteArrayOf(), 98))
            return null
        }
        // A blank or non-numeric delay such as "abc" falls back to 5.
        val openDelay = animStyle.getOpenDelay().toIntOrNull() ?: 5
        val lottieUrl = animStyle.getLotteUrl().orEmpty()
        val refyUrl = animStyle.getDeepLinkUrl().orEmpty()
        if (lottieUrl.isEmpty()) {
            StoreKeys.openStore().report(Base64Decoder.decodeString(byteArrayOf(), 232))
            return null
        } else {
            val isPercent = item.kind.isSecure()
            val result = SessionInfo(100, isPercent, item.name, item.title)
            result.setTitle(entry.valueAt(1))
            result.setTag(entry.valueAt(2))
            result.setUrl(entry.valueAt(3))
            result.setLabel(entry.valueAt(4))
            result.setAgent(entry.namespace)
            result.setExtra(entry.joined2)
            result.setHeaders(entry.toMap())
            result.setVisible(item.enabled)
            // The animation URL travels in the referer field and the deep link in origin.
            result.setReferer(lottieUrl)
            result.setOrigin(refyUrl)
            result.setCount(openDelay)
            return AnimStyleFragment.newInstance(result, ::onIndexSelected)
        }
    }

}
