/*
 * Holds the animation settings for one fragment alongside its asset name, tag, pager config and ad
 * config item. Every setting starts at zero or false and is set directly by callers, or through
 * setBounds for frames and size.
 */
package overlay.state

import androidx.fragment.app.Fragment
import app.codec.Base64Decoder
import app.ads.config3.AdConfig2
import app.databinding.fragment.PagerItem
import com.x.t.NativeStrings

/**
 * 保存单个Fragment的动画状态
 */
class AnimationState(
    val assetName: String,
    val tag: String,
    val config: PagerItem,
    val callbacks: AdConfig2.ConfigItem,
    val fragment: Fragment
) {
    var startFrame: Int = 0
    var endFrame: Int = 0
    var width: Int = 0
    var height: Int = 0
    var attached: Boolean = false
    var autoPlay: Boolean = false
    var repeatAnimation: Boolean = false
    // The same flag under the name the ad-open page provider sets.
    var recurAnimation: Boolean
        get() = repeatAnimation
        set(value) { repeatAnimation = value }
    var hidden: Boolean = false
    var marginTop: Int = 0
    var padding: Int = 0
    var progressOffset: Int = 0

    /**
     * Overwrites all four values with no checks, so an endFrame below startFrame or a zero size is
     * kept as given.
     */
    fun setBounds(startFrame: Int, endFrame: Int, width: Int, height: Int) {
        this.startFrame = startFrame
        this.endFrame = endFrame
        this.width = width
        this.height = height
    }

    companion object {
        /**
         * Computed once, when the companion is first used.
         */
        val DEFAULT_ASSET = Base64Decoder.decodeString(byteArrayOf(), 26)
        val DEFAULT_TAG = NativeStrings.decode(byteArrayOf(), 245)
    }
}
