/*
 * A preference screen that inflates its layout from an XML resource and binds two switches to
 * boolean values stored in MmkvSettings. Each switch starts from its stored value and, when
 * clicked, writes its current checked state back. The click handlers return false, so the default
 * click handling still runs afterwards. Once the host activity is created, the screen sets the
 * activity title and sends one message through Transmitter.
 */
package app.ui.settings

import android.os.Bundle
import android.tkhctsio.lrctspower.R
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import app.cache.Transmitter
import app.codec.Base64Decoder
import app.databinding2.settings.MmkvSettings
import app.settings.privacy.PrivacySettingsFragment
import com.x.t.NativeStrings

class SettingsFragment2 : PreferenceFragmentCompat(), Preference.OnPreferenceClickListener {

    companion object {
        @JvmField
        val TAG = NativeStrings.decodeString(ByteArray(0), 183)

        /**
         * Builds and returns a new PrivacySettingsFragment instance on every call.
         */
        @JvmStatic
        fun createViewModel(): PrivacySettingsFragment {
            return PrivacySettingsFragment()
        }
    }

    /**
     * Runs after the host activity's onCreate, so the title set here applies to the current host.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setActivityTitle()
        sendSettingsTransmitterMessage()
    }

    private fun setActivityTitle() {
        activity?.title = Base64Decoder.decodeString(ByteArray(0), 35)
    }

    private fun sendSettingsTransmitterMessage() {
        Transmitter.send2(
            NativeStrings.decodeString(ByteArray(0), 252)
        )
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // The switch setup must follow inflation, because findPreference returns null before the
        // XML is added and the let blocks would then quietly skip their binding.
        addPreferencesFromResource(R.xml.o7s)
        initFirstSwitch()
        initSecondSwitch()
    }

    private fun initFirstSwitch() {
        // If the key is missing from the XML, nothing is bound and no error is raised.
        findPreference<SwitchPreferenceCompat>(getFirstSwitchKey())?.let { switch ->
            switch.isChecked = MmkvSettings.instance.booleanFirst
            switch.setOnPreferenceClickListener { pref ->
                handleFirstSwitch(switch, pref)
            }
        }
    }

    private fun getFirstSwitchKey(): String {
        return NativeStrings.decodeString(ByteArray(0), 169)
    }

    private fun handleFirstSwitch(switch: SwitchPreferenceCompat?, preference: Preference): Boolean {
        // The switch has already toggled when the click listener runs, so this is the new state. A
        // null switch stores false.
        val isChecked = switch?.isChecked ?: false
        MmkvSettings.instance.putBooleanFirst(isChecked)
        // Returning false leaves the click unconsumed, so normal preference click handling
        // continues.
        return false
    }

    private fun initSecondSwitch() {
        findPreference<SwitchPreferenceCompat>(getSecondSwitchKey())?.let { switch ->
            switch.isChecked = MmkvSettings.instance.booleanSecond
            switch.setOnPreferenceClickListener { pref ->
                handleSecondSwitch(switch, pref)
            }
        }
    }

    private fun getSecondSwitchKey(): String {
        return NativeStrings.decodeString(ByteArray(0), 88)
    }

    private fun handleSecondSwitch(switch: SwitchPreferenceCompat?, preference: Preference): Boolean {
        // Same pattern as the first switch, but with its own stored value.
        val isChecked = switch?.isChecked ?: false
        MmkvSettings.instance.putBooleanSecond(isChecked)
        return false
    }

    override fun onPreferenceClick(preference: Preference): Boolean {
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
