package app.cleanup.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.constants.point.CleanupItem
import app.constants.point.FilterState

/** The cache-clean page: the clicks on its rows (filter entries, clean-up items) go to its [Presenter]. */
class CacheCleanPage : Fragment() {

    private val presenter by lazy {
        Presenter(ViewModelProvider(requireActivity(), ProgressViewModelFactory())[TimerViewModel::class.java])
    }

    companion object {
        @JvmStatic
        fun presenterOf(page: CacheCleanPage): Presenter = page.presenter
    }

    /** Hands the entry ticks to the clean's shared model; keeps the page's clean-up rows. */
    class Presenter(private val model: TimerViewModel) {
        val items = MutableLiveData<List<CleanupItem>>(emptyList())

        /** The row last acted on (opened), as the page reads it. */
        val actionItem = MutableLiveData<CleanupItem?>()

        fun onItemSelected(item: FilterState) = model.toggleItem(item)

        fun onRemoveClick(item: CleanupItem) {
            items.value = items.value.orEmpty() - item
        }

        fun onItemAction(item: CleanupItem) {
            actionItem.value = item
        }
    }
}
