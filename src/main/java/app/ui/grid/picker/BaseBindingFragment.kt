/*
 * Backs a selectable list of playlist items as a view model. Construction starts an async load
 * from the item store and publishes the list, with per-type counts, into listState. Taps go
 * through onItemClicked, which queues a looked-up message and then dispatches on the item's type
 * code. Depending on the code, it opens an activity, opens a guide, logs a settings flag or
 * toggles the torch. toggleSelection flips an item's selection, refreshes its row and writes the
 * whole current list back to the store.
 */
package app.ui.grid.picker

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.binder.device.AppLogger
import app.binder.device.launchCoroutine
import app.clicks.ActivityNavigator
import app.codec.Base64Decoder
import app.config.strings.StringTable
import app.config.strings.api.ItemStore
import app.ui.grid.picker.ListState
import app.playlist.items.model.PlaylistItem
import app.core.ads.feature.SessionProvider
import app.constants.point.banner.AppSettings
import app.settings.store.AnimationQueue
import app.torch.TorchController
import app.ui.base2.BaseViewModel
import app.ui.dialog.CancelDialog
import com.x.t.NativeStrings

/**
 * forceRefresh is used only for the first load started in init. It is not kept as a property.
 */
class BaseBindingFragment(
    val itemStore: ItemStore,
    forceRefresh: Boolean = false
) : BaseViewModel() {

    companion object {
        @JvmField
        val TAG = NativeStrings.decodeString(byteArrayOf(), 21)
    }

    /**
     * Holds null until the initial load finishes. toggleSelection relies on this to skip saving.
     */
    val listState = MutableLiveData<ListState>()

    init {
        launchCoroutine {
            // The value is published only after every item has had its count filled in.
            listState.value = loadItems(forceRefresh)
        }
    }

    private fun logConsentFlag(context: Context) {
        // Each call builds a new session before reading the flag, and none is stored on this view
        // model. The other log methods below follow the same pattern.
        val value = SessionProvider.createSession()
            .settingsManager()
            .isConsentGiven(context)

        // The boolean is appended to the decoded message text, so the logged message ends in true
        // or false.
        AppLogger.instance.logWarning(
            tag = NativeStrings.decodeString(byteArrayOf(), 58),
            message = Base64Decoder.decodeString(byteArrayOf(), 146) + value
        )
    }


    private fun logBetaFlag(context: Context) {
        val value = SessionProvider.createSession()
            .settingsManager()
            .isBetaEnabled(context)

        AppLogger.instance.logWarning(
            tag = Base64Decoder.decodeString(byteArrayOf(), 46),
            message = NativeStrings.decodeString(byteArrayOf(), 43) + value
        )
    }

    private fun logDarkModeFlag(context: Context) {
        val value = SessionProvider.createSession()
            .settingsManager()
            .isDarkModeEnabled(context)

        AppLogger.instance.logWarning(
            tag = Base64Decoder.decodeString(byteArrayOf(), 72),
            message = Base64Decoder.decodeString(byteArrayOf(), 166) + value
        )
    }


    private fun showGuide35(context: Context) {
        AppSettings.GuideLauncher.instance().open(context, 35)
    }

    private fun showGuide38(context: Context) {
        AppSettings.GuideLauncher.instance().open(context, 38)
    }

    private suspend fun loadItems(forceRefresh: Boolean): ListState {
        val data = itemStore.fetchItems(forceRefresh)
        // Makes one getCount call per item, in list order. With items of types 1, 1 and 2,
        // getCount runs three times, twice with 1. Items are changed in place before the list is
        // wrapped in ListState.
        data.forEach { it.count = itemStore.getCount(it.type) }
        return ListState(data)
    }

    fun toggleSelection(adapter: RecyclerView.Adapter<*>, position: Int, item: PlaylistItem) {
        // The timestamp is updated on every toggle, whether the item becomes selected or
        // deselected.
        item.timestamp = System.currentTimeMillis()
        // Both branches refresh only the row at position, so position must be this item's adapter
        // position.
        if (!item.isSelected) {
            item.isSelected = true
            adapter.notifyItemChanged(position)
        } else {
            item.isSelected = false
            adapter.notifyItemChanged(position)
        }
        launchCoroutine {
            // If the initial load has not finished, nothing is saved. Otherwise the whole list,
            // not just this item, is passed to storeItems.
            val data = listState.value?.items ?: return@launchCoroutine
            itemStore.storeItems(data)
        }
    }

    private fun showGuide31(context: Context) {
        AppSettings.GuideLauncher.instance().open(context, 31)
    }


    private fun logNotificationFlag(context: Context) {
        val value = SessionProvider.createSession()
            .settingsManager()
            .isNotificationsOn(context)

        AppLogger.instance.logWarning(
            tag = Base64Decoder.decodeString(byteArrayOf(), 171),
            message = Base64Decoder.decodeString(byteArrayOf(), 66) + value
        )
    }


    private fun showGuide34(context: Context) {
        AppSettings.GuideLauncher.instance().open(context, 34)
    }

    private fun logLocationFlag(context: Context) {
        val value = SessionProvider.createSession()
            .settingsManager()
            .isLocationOn(context)

        AppLogger.instance.logWarning(
            tag = Base64Decoder.decodeString(byteArrayOf(), 235),
            message = Base64Decoder.decodeString(byteArrayOf(), 87) + value
        )
    }


    private fun logCacheFlag(context: Context) {
        val value = SessionProvider.createSession()
            .settingsManager()
            .isCacheEnabled(context)

        AppLogger.instance.logWarning(
            tag = NativeStrings.decodeString(byteArrayOf(), 85),
            message = NativeStrings.decodeString(byteArrayOf(), 36) + value
        )
    }


    private fun showGuide30(context: Context) {
        AppSettings.GuideLauncher.instance().open(context, 30)
    }

    private fun logSoundFlag(context: Context) {
        val value = SessionProvider.createSession()
            .settingsManager()
            .isSoundOn(context)

        AppLogger.instance.logWarning(
            tag = NativeStrings.decodeString(byteArrayOf(), 247),
            message = NativeStrings.decodeString(byteArrayOf(), 56) + value
        )
    }


    private fun showGuide36(context: Context) {
        AppSettings.GuideLauncher.instance().open(context, 36)
    }

    private fun showGuide37(context: Context) {
        AppSettings.GuideLauncher.instance().open(context, 37)
    }

    private fun openActivity(context: Context) {
        ActivityNavigator.navigateToActivity(
            context,
            Base64Decoder.decodeString(byteArrayOf(), 239)
        )
    }

    fun onItemClicked(context: Context, item: PlaylistItem) {
        val key = item.type

        // The message is queued before dispatch, so it is enqueued even when the key ends in the
        // cancel dialog.
        val message = StringTable.instance.lookup(key)

        AnimationQueue.instance.enqueue(message)

        dispatchAction(context, key)
    }

    // Runs the action bound to an item type; unknown types show the cancel dialog.
    fun dispatchAction(context: Context, key: Int) {
        // Codes not listed, such as 103 or 106, fall to the else branch. Only the 111, 211 and 511
        // branches catch exceptions. A failure in any other branch propagates to the caller.
        when (key) {

            101 -> openActivity(context)

            102 -> showGuide30(context)

            104 -> showGuide34(context)

            105 -> showGuide36(context)

            107 -> showGuide37(context)

            108 -> showGuide38(context)

            111 -> {
                try { logConsentFlag(context) }
                catch (e: Exception) {
                    e.printStackTrace()
                    CancelDialog.instance.showDialog(context)
                }
            }

            211 -> {
                try { logBetaFlag(context) }
                catch (e: Exception) {
                    e.printStackTrace()
                    CancelDialog.instance.showDialog(context)
                }
            }
            311 -> logSoundFlag(context)

            411 -> logLocationFlag(context)

            511 -> {
                val torch = TorchController.instance
                // The branch is chosen from the current torch state: off calls turnOn, on calls
                // turnOff. A failure in either shows the cancel dialog.
                if (!torch.isTorchOn) {
                    try { torch.turnOn() }
                    catch (e: Exception) {
                        e.printStackTrace()
                        CancelDialog.instance.showDialog(context)
                    }
                } else {
                    try { torch.turnOff() }
                    catch (e: Exception) {
                        e.printStackTrace()
                        CancelDialog.instance.showDialog(context)
                    }
                }
            }

            611 -> logNotificationFlag(context)

            711 -> logDarkModeFlag(context)

            811 -> logCacheFlag(context)

            else -> CancelDialog.instance.showDialog(context)
        }
    }


}
