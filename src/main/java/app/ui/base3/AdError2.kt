// The animation page's model: which of its two tabs (modes 0 and 1) is selected; the first at the start.
package app.ui.base3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.base2.BaseViewModel

class AdError2 : BaseViewModel() {
    private val mode = MutableLiveData(0)

    fun selectTab(index: Int) {
        mode.value = index
    }

    fun modeLiveData(): LiveData<Int> = mode
}
