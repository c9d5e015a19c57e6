/*
 * Page item with no fragment: binding clears the state's attached flag, and createFragment never
 * returns normally.
 */
package app.fragment.mode.modes.exit

import androidx.fragment.app.Fragment
import app.codec.Base64Decoder
import app.databinding.fragment.PagerItem
import app.databinding.layouts.CodedException
import app.fragment.mode.UploadQueueManager
import overlay.state.AnimationState
import overlay.state.PropertyItem

/**
 * 不提供片段的页面项
 */
internal class ExitFragmentFactory : PagerItem() {
    override fun bindTo(state: AnimationState) {
        state.attached = false
    }
    
    /**
     * 通知初始化后总是抛出CodedException，不返回片段
     * 
     * @param item 属性项，此处不使用
     */
    override fun createFragment(item: PropertyItem): Fragment {
        // This runs before the throw, so the listener is notified on every request even though the
        // caller gets a CodedException.
        UploadQueueManager.adInitListener.notifyInit()
        throw CodedException(63, Base64Decoder.decodeString(byteArrayOf(), 104))
    }
}
