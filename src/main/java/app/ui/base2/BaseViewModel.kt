package app.ui.base2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ui.state.LoadingState

/** Common base of the binding screens' view models: a close request and the loading dialog's state. */
open class BaseViewModel : ViewModel() {
    val closeFlag = MutableLiveData<Boolean>()
    val result = MutableLiveData<LoadingState>()
}
