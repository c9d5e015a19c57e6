package app.ui.tabs.pager

import androidx.lifecycle.MutableLiveData
import app.data.TabsRepository
import app.log.core.TextPair
import app.media.model.TaggedValue
import app.ui.loading.base.LaunchViewModel

/** The tabs pager's model: loads the channel tabs of a page type from the content feed. */
class TabsViewModel(private val repository: TabsRepository) : LaunchViewModel() {
    val resultLiveData = MutableLiveData<TaggedValue<List<TextPair>?>>()

    fun loadTabs(type: Int) {
        launchTask {
            val result = repository.listItems(type)
            resultLiveData.value = TaggedValue(result.tag, result.label, result.payload)
        }
    }
}
