package app.ui.tabs.pager

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.TabsRepository
import app.log.core.TextPair
import app.media.model.TaggedValue
import kotlinx.coroutines.launch

/** Loads the tabs of a page type for the tabs page and posts the result it observes. */
class TabsViewModel(private val repository: TabsRepository) : ViewModel() {
    val resultLiveData = MutableLiveData<TaggedValue<List<TextPair>?>>()

    fun loadTabs(position: Int) {
        viewModelScope.launch { resultLiveData.value = repository.loadTabs(position) }
    }
}
