/*
 * Page item whose fragment comes from ExitDialogFragment.create, and whose binding marks the
 * animation state hidden, not autoplaying, and repeating.
 */
package app.fragment.mode.modes.open

import androidx.fragment.app.Fragment
import app.databinding.fragment.PagerItem
import app.ui.exit.ExitDialogFragment
import overlay.state.AnimationState
import overlay.state.PropertyItem

/**
 * 提供退出对话框片段的页面项
 */
internal class AdError2 : PagerItem() {
    override fun bindTo(state: AnimationState) {
        state.hidden = true
        state.autoPlay = false
        state.repeatAnimation = true
    }
    
    /**
     * 创建退出对话框片段
     * 
     * @param request 属性项，此处不使用
     * @return 退出对话框片段
     */
    override fun createFragment(request: PropertyItem): Fragment {
        // The property item is ignored, so every request yields whatever ExitDialogFragment.create
        // returns.
        return ExitDialogFragment.create()
    }
}
