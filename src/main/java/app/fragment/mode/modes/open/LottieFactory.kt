/*
 * Page item supplying the fragment from CardStyle.create, with the same hidden, non-autoplaying,
 * repeating animation setup as the other open-mode items.
 */
package app.fragment.mode.modes.open

import androidx.fragment.app.Fragment
import app.databinding.fragment.PagerItem
import app.ui.lottie.CardStyle
import overlay.state.AnimationState
import overlay.state.PropertyItem

/**
 * 提供LottieFragment实例的页面项
 */
internal class LottieFactory : PagerItem() {
    override fun bindTo(state: AnimationState) {
        state.hidden = true
        state.autoPlay = false
        state.repeatAnimation = true
    }

    override fun createFragment(item: PropertyItem): Fragment {
        return CardStyle.create()
    }
}
