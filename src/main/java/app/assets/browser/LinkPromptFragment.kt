/*
 * Builds a list screen whose rows show status values. The fragment inflates its binding, ties a
 * checkbox to FeatureFlags.INSTANCE.isFlagC and supplies three rows in loadItems. Each row is an
 * ItemSource whose loadText, inherited from AbstractItem, loads the AppConfig from ConfigStore,
 * takes its ad config and passes both to the row's compute, returning fixed fallback text when
 * either is missing. The binding must exist before setupCheckbox or recyclerView is used, since
 * both read the lateinit field.
 */
package app.assets.browser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ads.config2.AppConfig
import app.ads.config2.ConfigStore
import app.ads.config3.AdConfig2
import app.assets.AppStatus
import app.codec.Base64Decoder
import app.refresh.schedule.FeatureFlags
import app.timing.TimeSync2
import app.ui.binding2.LogFragmentBinding
import com.x.t.NativeStrings
import java.text.SimpleDateFormat
import java.util.Date

class LinkPromptFragment : ContentFragment() {

    lateinit var binding: LogFragmentBinding

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewDataBinding {
        val localBinding = LogFragmentBinding.inflate(inflater, container, false)
        // Assigned before setupCheckbox runs, because that method reads the lateinit binding field
        // and would throw if it were still unset.
        binding = localBinding
        setupCheckbox()
        return binding
    }

    override val recyclerView: RecyclerView
        get() = binding.recyclerView

    /**
     * Rows are added in display order: status text, slot id, then the local time record.
     */
    override suspend fun loadItems(): ArrayList<ListItem> {
        val items = ArrayList<ListItem>(2)
        addItem(items, StatusItem())
        addItem(items, RecyclerItem())
        addItem(items, DateItem())
        return items
    }

    fun setupCheckbox() {
        // The initial state is set before the listener is attached, so this assignment does not
        // write back to the flag; later taps copy isChecked straight into the flag.
        binding.checkBox.isChecked = FeatureFlags.INSTANCE.isFlagC
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            FeatureFlags.INSTANCE.isFlagC = isChecked
        }
    }

    class StatusItem : ItemSource(NativeStrings.decodeString(byteArrayOf(), 239)) {
        override suspend fun compute(appConfig: AppConfig, adConfig: AdConfig2): CharSequence {
            return AppStatus.getStatusText().toString()
        }
    }

    class RecyclerItem : ItemSource(NativeStrings.decodeString(byteArrayOf(), 28)) {
        override suspend fun compute(appConfig: AppConfig, adConfig: AdConfig2): CharSequence {
            return adConfig.getSlotId().toString()
        }
    }

    class DateItem : ItemSource(
        NativeStrings.decodeString(byteArrayOf(), 214)
    ) {
        override suspend fun compute(appConfig: AppConfig, adConfig: AdConfig2): CharSequence {
            // apply returns the same shared TimeSync2 instance, so prepare() runs on it before its
            // local record is read.
            val localRecord = TimeSync2.instance.apply { prepare() }.getLocalRecord()
            return localRecord.toString()
        }

        /**
         * Formats an epoch-millisecond timestamp with a pattern from NativeStrings, building a new
         * SimpleDateFormat on each call.
         */
        fun formatDate(timestamp: Long): String {
            val format = SimpleDateFormat(NativeStrings.decodeString(byteArrayOf(), 108))
            return format.format(Date(timestamp))
        }
    }

    abstract class AbstractItem<F>(text: CharSequence) : LoadingListItem(text) {

        // Falls back to a placeholder text when no config or no item config is available
        override suspend fun loadText(): CharSequence {
            val appConfig = ConfigStore.loadConfig()
            if (appConfig == null) {
                return Base64Decoder.decodeString(byteArrayOf(), 4)
            }
            // A null ad config ends loading here with fallback text, so compute is only reached
            // with a non-null value.
            val adConfig = adConfig(appConfig)
                ?: return NativeStrings.decodeString(byteArrayOf(), 99)
            return compute(appConfig, adConfig)
        }

        abstract fun adConfig(appConfig: AppConfig): F

        abstract suspend fun compute(appConfig: AppConfig, adConfig: F): CharSequence
    }

    /**
     * Fixes F to AdConfig2 and reads it directly from appConfig.getAdConfig().
     */
    abstract class ItemSource(text: CharSequence) : AbstractItem<AdConfig2>(text) {
        override fun adConfig(appConfig: AppConfig): AdConfig2 {
            return appConfig.getAdConfig()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): LinkPromptFragment {
            // An empty Bundle is attached so the fragment always has arguments set.
            val args = Bundle()
            val fragment = LinkPromptFragment()
            fragment.setArguments(args)
            return fragment
        }
    }
}
