/*
 * Starts a coroutine in the ViewModel's viewModelScope, so it is cancelled with the view model.
 * Any Throwable from the block is caught and its stack trace printed.
 */
package app.binder.device

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

inline fun <T> ViewModel.launchWithErrorHandler(
    noinline block: suspend () -> T,
    noinline onError: (Throwable) -> Unit,
): Job =
    this.viewModelScope.launch {
        try {
            block()
        } catch (t: Throwable) {
            // The error reaches onError only after it is printed.
            t.printStackTrace()
            onError(t)
        }
    }

inline fun <T> ViewModel.launchCoroutine(noinline block: suspend () -> T): Job =
    this.viewModelScope.launch {
        try {
            block()
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }
