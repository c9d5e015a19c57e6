/*
 * Page item supplying a LinkPromptFragment, and whose binding hides the animation state, disables
 * autoplay and enables repeat.
 */
package app.fragment.mode.modes.open

import androidx.fragment.app.Fragment
import app.databinding.fragment.PagerItem
import app.ui.exit.LinkPromptFragment
import overlay.state.AnimationState
import overlay.state.PropertyItem

/**
 * 提供LinkPromptFragment实例的页面项
 */
internal class PlayerFragmentFactory : PagerItem() {
    override fun bindTo(state: AnimationState) {
        state.hidden = true
        state.autoPlay = false
        state.repeatAnimation = true
    }
    
    /**
     * 创建LinkPromptFragment实例
     * 
     * @param item 属性项，此处不使用
     * @return LinkPromptFragment实例
     */
    override fun createFragment(item: PropertyItem): Fragment {
        // The argument is fixed at false, so every fragment from this item gets the same setting
        // regardless of the property item.
        return LinkPromptFragment.newInstance(false)
    }
}
