// The picture zoom's shared state, scoped to its activity: whether the album may show (storage access granted).
package app.media.picker

import androidx.lifecycle.MutableLiveData
import app.torch.viewmodel2.BaseViewModel

class ScaleVm : BaseViewModel() {
    /** True once storage access is granted: the page swaps in the album. */
    val visible = MutableLiveData<Boolean>()

    /** The all-files settings screen's result lands on the same flag. */
    val permissionGranted: MutableLiveData<Boolean> get() = visible
}
