package app.ui.base2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ui.state.LoadingState

/** Common base of the binding screens' view models: a close request, the loading dialog's state and a signal to the host. */
open class BaseViewModel : ViewModel() {
    val closeFlag = MutableLiveData<Boolean>()
    val result = MutableLiveData<LoadingState>()
    val signalLiveData = MutableLiveData<Boolean>()
}
