/*
 * Gives ViewModelProvider a factory whose create ignores modelClass and returns a new
 * ScreenViewModel, cast to the requested type, on every call.
 */
package app.databinding.layout

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * ViewModelFactory - ViewModel 工厂类
 */
class ViewModelFactory : ViewModelProvider.Factory {
    
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // 创建 ScreenViewModel 实例
        @Suppress("UNCHECKED_CAST")
        return ScreenViewModel() as T
    }
}
