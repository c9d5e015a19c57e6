/*
 * Builds an adapter registry that sends each TypedValue2 item to an ItemListAdapter or an
 * AdListAdapter, depending on the item's type. Both adapters get click listeners. Each listener
 * logs a label, renames the item's payload and asks for access, and on a grant it sets the view
 * model's currentItem to true. A private helper builds a string map from a session's item names
 * and status and hands it to Transmitter.
 */
package app.device

import ads.nativead.adapter.AdListAdapter
import ads.nativead.adapter.ItemListAdapter
import android.view.View
import androidx.fragment.app.Fragment
import app.cache.Transmitter
import app.codec.Base64Decoder
import app.download.ui.LottieAnimationViewModel
import app.recycler.adapter.AdapterRegistry
import app.settings.store.AnimationQueue
import app.ui.base.BaseRecyclerAdapter
import app.ui.loading.state.TypedValue2
import com.x.t.NativeStrings

class FragmentEventHelper {

    companion object {

        /**
         * Returns an [AdapterRegistry] for [TypedValue2] items with two delegates,
         * chosen by the item's type.
         *
         * - [onItemAdapter] configures the new [ItemListAdapter] before its click listener is set.
         * - [onAdAdapter]   configures the new [AdListAdapter] before its click listener is set.
         */
        fun bindFragment(
            fragment: Fragment,
            viewModel: LottieAnimationViewModel,
            onItemAdapter: (ItemListAdapter) -> Unit,
            onAdAdapter: (AdListAdapter) -> Unit
        ): AdapterRegistry {

            // The linker sends items whose type is 0 to the ItemListAdapter and every other type
            // to the AdListAdapter, so an item of type 3 uses the AdListAdapter.
            val registry = AdapterRegistry()
            // This value is read once, when the registry is built, and both click listeners log
            // it, so a later change to itemData does not reach them.
            val deviceId = viewModel.itemData.name

            // Type 0 → ItemListAdapter
            registry.register(TypedValue2::class).to(
                ItemListAdapter(fragment).also { adapter ->
                    onItemAdapter(adapter)
                    // The listener is set after onItemAdapter runs, in the order the KDoc states.
                    adapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<TypedValue2> {
                        override fun onItemClick(v: View, p: Int, item: TypedValue2) {
                            // Logs the captured label as a warning when the adapter is expanded
                            // and as info otherwise.
                            logMessage(adapter.expanded, deviceId)
                            item.payload.setName(NativeStrings.decodeString(byteArrayOf(), 27))

                            // Only a granted result changes currentItem, and a denial leaves it as
                            // it was.
                            item.payload.ensureAccess(fragment.requireContext()) { isAccessGranted ->
                                if (isAccessGranted) {
                                    viewModel.currentItem.value = true
                                }
                            }
                        }
                    })
                },

                // Any other type → AdListAdapter
                AdListAdapter().also { adapter ->
                    onAdAdapter(adapter)
                    adapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<TypedValue2> {
                        override fun onItemClick(v: View, p: Int, item: TypedValue2) {
                            // This adapter picks the log level by its enabled flag, not by
                            // expanded.
                            logMessage(adapter.enabled, deviceId)
                            item.payload.setName(Base64Decoder.decodeString(byteArrayOf(), 65))

                            item.payload.ensureAccess(fragment.requireContext()) { isAccessGranted ->
                                if (isAccessGranted) {
                                    viewModel.currentItem.value = true
                                }
                            }
                        }
                    })
                }
            ).withKotlinClassLinker { _, item ->
                if (item.type == 0) ItemListAdapter::class else AdListAdapter::class
            }

            return registry
        }

        // ─── Private helpers ─────────────────────────────────────────────────

        private fun reportEvent(index: Int, viewModel: LottieAnimationViewModel) {
            // The object returned by clearViews serves as both the dialog and the session.
            val dialog = viewModel.clearViews()

            val pointConfig  = dialog.getConfig()
            val session = dialog
            var allKeys = ""

            val event = HashMap<String, String>()

            // Joins the names of all item ids, each followed by '+'
            for (itemId in session.getItemIds()!!) {
                allKeys = allKeys + session.getNameByKey(itemId) + '+'
            }

            val pointStatus  = dialog.getStatus()
            // Only status 201 or 202 adds an entry at this point, and any other status adds
            // nothing.
            when (pointStatus) {
                201 -> event.put(Base64Decoder.decodeString(byteArrayOf(), 27), allKeys)
                202 -> event.put(NativeStrings.decodeString(byteArrayOf(), 21), Base64Decoder.decodeString(byteArrayOf(), 245))
            }

            // The `!!` throws if getConfig returned null.
            event.put(Base64Decoder.decodeString(byteArrayOf(), 180), pointConfig!!.name)
            // The index must be a valid position in getItemIds, or the list lookup throws.
            event.put(Base64Decoder.decodeString(byteArrayOf(), 10),  dialog.getNameByKey(dialog.getItemIds()!![index]))

            Transmitter.dispatchMap(Base64Decoder.decodeString(byteArrayOf(), 64), event)
        }

        /**
         * When expanded is true the label goes to AnimationQueue.warn, and otherwise to
         * AnimationQueue.info.
         */
        private fun logMessage(expanded: Boolean, label: String) {
            if (expanded) AnimationQueue.warn(label)
            else AnimationQueue.info(label)
        }
    }
}
