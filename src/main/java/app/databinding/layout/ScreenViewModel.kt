/*
 * Adds nothing to FlowViewModel but a STATE_KEY constant, decoded once when the companion loads;
 * onCleared only calls super.
 */
package app.databinding.layout

import com.x.t.NativeStrings
import viewmodel.livedata.FlowViewModel

/**
 * ScreenViewModel - 由 ViewModelFactory 创建的 ViewModel
 */
class ScreenViewModel : FlowViewModel()  {

    override fun onCleared() {
        super.onCleared()
    }

    companion object{
        @JvmField
        val STATE_KEY = NativeStrings.decode(byteArrayOf(), 57)
    }
    
}
