/*
 * Builds a settings screen from an XML preference resource that has two switches and two checkbox
 * items. Each switch's initial checked state comes from a timestamp stored in MmkvSettings.
 * Tapping a switch stores either the current time or zero, then reports through Transmitter.send2.
 * The checkbox items share this fragment as their click listener, which picks a RouteNavigator
 * destination by preference key. A small view cache memoizes findViewById lookups and is emptied
 * when the view is destroyed.
 */
package app.settings.privacy

import android.os.Bundle
import android.tkhctsio.lrctspower.R
import android.view.View
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import app.cache.Transmitter
import app.clicks.RouteNavigator
import app.codec.Base64Decoder
import app.databinding2.settings.MmkvSettings
import com.x.t.NativeStrings
import java.util.concurrent.TimeUnit

/**
 * 设置页
 * 两个开关（24 小时内开启过则显示为选中）和两个跳转项
 */
class PrivacySettingsFragment : PreferenceFragmentCompat() , Preference.OnPreferenceClickListener {

    /**
     * The tag, preference keys, title and messages in this class are all obtained through decoder
     * calls at runtime rather than written as literals.
     */
    companion object {
        val TAG: String = NativeStrings.decodeString(byteArrayOf(), 112)
        
        @JvmStatic
        fun create(): PrivacySettingsFragment {
            return PrivacySettingsFragment()
        }
        
        /**
         * 处理第一个开关点击事件
         */
        private fun onFirstSwitchClick(switch: SwitchPreferenceCompat?, preference: Preference?): Boolean {
            // 开关选中时记录当前时间，否则清零
            if (switch?.isChecked ?: false) {
                // The switch toggles before its click listener runs, so isChecked here is already
                // the new state, and a non-zero timestamp records it as turned on.
                MmkvSettings.instance.putLongFirst(System.currentTimeMillis())
                Transmitter.send2(Base64Decoder.decodeString(byteArrayOf(), 238))
            } else {
                // Zero is stored for off, so a later 24-hour check against it gives a difference
                // of decades and the switch shows unchecked.
                MmkvSettings.instance.putLongFirst(0L)
                Transmitter.send2(NativeStrings.decodeString(byteArrayOf(), 160))
            }
            // Returning false lets the preference framework carry on with its usual click handling
            // after this listener.
            return false
        }

        /**
         * 处理第二个开关点击事件
         */
        private fun onSecondSwitchClick(switch: SwitchPreferenceCompat?, preference: Preference?): Boolean {
            // 开关选中时记录当前时间，否则清零
            if (switch?.isChecked ?: false) {
                MmkvSettings.instance.putLongSecond(System.currentTimeMillis())
                Transmitter.send2(Base64Decoder.decodeString(byteArrayOf(), 78))
            } else {
                MmkvSettings.instance.putLongSecond(0L)
                Transmitter.send2(Base64Decoder.decodeString(byteArrayOf(), 145))
            }
            return false
        }


    }
    
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.j84)

        // 第一个开关：24 小时内开启过则显示为选中
        val firstSwitch = findPreference<SwitchPreferenceCompat>(getFirstSwitchKey())
        // The absolute difference counts a stored time up to 24 hours before or after now as on.
        // For example, a time 10 hours ago gives 36,000,000 ms, which is within 86,400,000, so the
        // switch shows checked.
        firstSwitch?.isChecked = kotlin.math.abs((System.currentTimeMillis() - MmkvSettings.instance.longFifth)) <= TimeUnit.HOURS.toMillis(24)

        // 添加点击监听器
        firstSwitch?.setOnPreferenceClickListener { preference ->
            onFirstSwitchClick(firstSwitch, preference)
        }

        // 设置跳转项点击监听
        val firstJumpWebSite = findPreference<CheckBoxPreference>(getCheckBoxKey())
        // Both checkbox items route through this fragment's onPreferenceClick, which dispatches on
        // the clicked preference's key.
        firstJumpWebSite?.setOnPreferenceClickListener(this)

        // 第二个开关：24 小时内开启过则显示为选中
        val secondSwitch = findPreference<SwitchPreferenceCompat>(getSecondSwitchKey())
        // Uses the same 24-hour window as the first switch, applied to longThird.
        secondSwitch?.isChecked = kotlin.math.abs((System.currentTimeMillis() - MmkvSettings.instance.longThird)) <= TimeUnit.HOURS.toMillis(24)

        // 添加点击监听器
        secondSwitch?.setOnPreferenceClickListener { preference ->
            onSecondSwitchClick(secondSwitch, preference)
        }
        // 设置跳转项点击监听
        val secondJumpWebSite = findPreference<CheckBoxPreference>(getSecondCheckBoxKey())
        secondJumpWebSite?.setOnPreferenceClickListener(this)

    }
    
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        
        // 设置标题
        activity?.setTitle(NativeStrings.decodeString(byteArrayOf(), 17))

        // Runs after the title is set, once the hosting activity exists, so one message is sent
        // each time the activity is created.
        Transmitter.send2(NativeStrings.decodeString(byteArrayOf(), 22))

    }
    /**
     * Maps a view id to the view found for it; only getCachedView fills it.
     */
    val viewCache: MutableMap<Int, View> = LinkedHashMap()
    // 固定key
    private fun getFirstSwitchKey(): String = NativeStrings.decodeString(byteArrayOf(), 40)
    private fun getCheckBoxKey(): String = NativeStrings.decodeString(byteArrayOf(), 125)
    private fun getSecondSwitchKey(): String = NativeStrings.decodeString(byteArrayOf(), 190)
    private fun getSecondCheckBoxKey(): String = NativeStrings.decodeString(byteArrayOf(), 233)

    fun clearViewCache() { viewCache.clear() }
    /**
     * Checks the cache first, then falls back to the fragment view's findViewById and caches only
     * non-null results. It returns null without caching when the view isn't created or the id
     * isn't found.
     */
    fun getCachedView(resId: Int): View? {
        var cached = viewCache[resId]
        if (cached == null) {
            cached = view?.findViewById(resId) ?: return null
            viewCache[resId] = cached
        }
        return cached
    }


    /**
     * Compares the key with two decoded strings and, when a context is attached, navigates with a
     * pair of decoded strings; any other key does nothing.
     */
    override fun onPreferenceClick(preference: Preference): Boolean {
        val key = preference?.key
        if (key == NativeStrings.decodeString(byteArrayOf(),  55)) {
            context?.let {
                RouteNavigator.navigateWithString(it, Base64Decoder.decodeString(byteArrayOf(), 62), Base64Decoder.decodeString(byteArrayOf(), 17))
            }
        } else if (key == NativeStrings.decodeString(byteArrayOf(), 229)) {

            context?.let {
                RouteNavigator.navigateWithString(it, NativeStrings.decodeString(byteArrayOf(), 233), NativeStrings.decodeString(byteArrayOf(), 85))
            }
        }
        // Returning false means the click is not reported as consumed by this listener.
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here drops views from the destroyed hierarchy, so a recreated view never gets
        // stale cached entries.
        clearViewCache()
    }
}
