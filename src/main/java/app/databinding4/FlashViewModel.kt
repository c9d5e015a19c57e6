/*
 * Holds the state used by the blink, sequence and strobe loops: a torch controller to assign
 * before they run, a 500 ms delay and a blue starting color.
 */
package app.databinding4

import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import app.torch.lifecycle.TorchController
import app.torch.viewmodel2.BaseViewModel

class FlashViewModel : BaseViewModel() {
    lateinit var mFlashHelper: TorchController
    val delayMillis = MutableLiveData<Long>(500L)
    val color = MutableLiveData(Color.BLUE)
}
