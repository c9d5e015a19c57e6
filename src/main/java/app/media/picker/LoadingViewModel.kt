/*
 * View model holding a mutable loading flag that observers can watch.
 */
package app.media.picker

import androidx.lifecycle.MutableLiveData
import app.torch.viewmodel2.BaseViewModel

class LoadingViewModel : BaseViewModel() {

    val isLoading = MutableLiveData<Boolean>()

}
