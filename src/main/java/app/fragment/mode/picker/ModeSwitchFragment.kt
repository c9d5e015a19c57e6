/*
 * Page item that creates a ResultPickerFragment and reports events through AdLogger around it.
 * createFragment turns the property item into a snapshot, sends one event with the snapshot's map,
 * then hands the picker a callback. Each load state the picker passes back is written to the
 * opened store's log. For LOADING, LOADED or FAILED, it is also sent as a matching event carrying
 * that same snapshot.
 */
package app.fragment.mode.picker

import androidx.fragment.app.Fragment
import app.ads.config3.EntryIndex
import app.cache.AdLogger
import app.codec.Base64Decoder
import app.config.cache.StoreKeys
import app.core.ScreenMetrics
import app.databinding.fragment.PagerItem
import app.net.config.card.ServiceSessionHolder
import app.strings.StringDecoder
import overlay.state.AnimationState
import overlay.state.PropertyItem

/**
 * 提供ResultPickerFragment实例并上报加载状态的页面项
 */
class ModeSwitchFragment : PagerItem() {
    
    companion object {
        val tag: String = StringDecoder.decodeText022()
        
        // 记录加载状态，并按状态上报对应事件
        private fun dispatchLoad(entry: EntryIndex, state: ServiceSessionHolder.AdLoadState?) {
            StoreKeys.openStore().log(Base64Decoder.decodeString(byteArrayOf(), 200) + state)
            when (state) {
                ServiceSessionHolder.AdLoadState.LOADING -> AdLogger.sendMap(StringDecoder.decodeString133(), entry.toMap())
                ServiceSessionHolder.AdLoadState.LOADED -> AdLogger.sendMap(StringDecoder.decodeText30(), entry.toMap())
                ServiceSessionHolder.AdLoadState.FAILED -> AdLogger.sendMap(StringDecoder.stringText31(), entry.toMap())
                else -> Unit
            }
        }
    }
    
    /**
     * 使用屏幕间隙设置四边边界
     */
    override fun bindTo(state: AnimationState) {
        val metrics = ScreenMetrics.instance
        // All four edges use the same grid gap from the shared screen metrics instance.
        state.setBounds(metrics.getGridGap(), metrics.getGridGap(), metrics.getGridGap(), metrics.getGridGap())
        state.attached = false
    }
    
    /**
     * 上报事件后创建片段实例
     * 
     * @param item 属性项，包含快照信息
     * @return 片段实例
     */
    override fun createFragment(item: PropertyItem): Fragment {
        val snapshot = item.toSnapshot()
        AdLogger.sendMap(StringDecoder.stringText57(), snapshot.toMap())
        return ResultPickerFragment.newInstance(StringDecoder.decodeString612()) { state ->
            dispatchLoad(snapshot, state)
        }
    }
}
