package app.main.feature.bigfont.zoom.vm

import androidx.lifecycle.MutableLiveData
import app.torch.viewmodel2.BaseViewModel

/** State of the magnifier tab: the child container and whether the camera permission is granted (null: not checked yet). */
class ZoomViewModel : BaseViewModel() {
    val containerId = MutableLiveData<Int>()
    val cameraPermissionGranted = MutableLiveData<Boolean?>()

    // The grant as the permission page's result consumer (app.fragment.AdOpenType) posts it.
    val permissionGranted get() = cameraPermissionGranted
}
