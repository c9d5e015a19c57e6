/*
 * ViewModel base that exposes the androidx coroutine scope and LiveData for page state and
 * loading. resetState and showError overwrite the page state.
 */
package app.ui.base2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope as androidxViewModelScope
import app.ui.state.ViewState
import kotlinx.coroutines.CoroutineScope

abstract class BaseViewModel2: BaseViewModel() {

    val viewModelScope: CoroutineScope by lazy { androidxViewModelScope }

    /**
     * 页面状态监听
     */
    val stateLiveData = MutableLiveData<ViewState>()

    val loadingLiveData = MutableLiveData<Boolean>()

    /**
     * 页面加载状态重置
     */
    fun resetState(){
        // The LiveData value setter must be called on the main thread.
        stateLiveData.value = ViewState(false)
    }

    fun showError(msg: String = ""){
        stateLiveData.value = ViewState(true, msg)
    }


}
