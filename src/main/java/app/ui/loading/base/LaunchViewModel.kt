/*
 * Starts coroutine work in viewModelScope, so each job is cancelled along with the view model, and
 * prints any error the task throws instead of letting it escape the coroutine. The second variant
 * also passes the error to a caller-supplied handler.
 */
package app.ui.loading.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * ViewModel基类
 * 在viewModelScope中启动任务并捕获异常
 */
open class LaunchViewModel : ViewModel() {

    /**
     * 启动一个任务，ViewModel销毁时会自动取消，异常会被打印
     */
    fun <T> launchTask(tasks: suspend () -> T): Job = viewModelScope.launch {
        try {
            // The task's result is thrown away; the returned Job only shows when the work ends.
            tasks.invoke()
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    /**
     * 启动一个任务，ViewModel销毁时会自动取消，异常会被打印并交给异常处理器
     * @param tasks 任务
     * @param catchFun 异常处理器
     */
    fun <T> launchTaskWithHandler(
        tasks: suspend () -> T,
        catchFun: ((Throwable) -> Unit)
    ): Job = viewModelScope.launch {
        try {
            tasks.invoke()
        } catch (throwable: Throwable) {
            // The trace is printed before the handler runs, so it is still logged if catchFun
            // itself throws.
            throwable.printStackTrace()
            catchFun.invoke(throwable)
        }
    }
}
