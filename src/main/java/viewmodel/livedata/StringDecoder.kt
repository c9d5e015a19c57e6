/*
 * Base ViewModel that runs suspend work and exposes its result as LiveData while reporting
 * progress through the shared state LiveData. Each runner sets LoadingState before the work and
 * EmptyState after success. For failures other than cancellation, each runner sets a MessageState
 * carrying the exception message. Rx disposables passed to addDisposable are gathered in one
 * container and disposed when the ViewModel is cleared.
 */
package viewmodel.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.binding.logging.Logger
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import state.EmptyState
import state.LoadingState
import state.MessageState
import state.SealedRouteState

abstract class StringDecoder : ViewModel() {
    /**
     * Holds every disposable handed to addDisposable until onCleared clears it.
     */
    private val disposables = CompositeDisposable()
    val state = MutableLiveData<SealedRouteState>()
    fun <T> flowEx(
        context: CoroutineContext = Dispatchers.Default,
        block: suspend (() -> T)
    ): LiveData<T> {
        // The flow emits one value, the result of block, computed on context. onCompletion sits
        // upstream of catch, so on failure it first sets EmptyState and catch then replaces it
        // with MessageState.
        return flow {
            emit(block())
        }.flowOn(context)
            .onStart { state.value = LoadingState }
            .onCompletion { state.value = EmptyState }
            .catch { cause: Throwable -> state.value = MessageState(cause.message) }
            .asLiveData()
    }

    fun addDisposable(disposable: Disposable?) {
        // A null disposable is silently ignored.
        disposable ?: return
        disposables.add(disposable)
    }

    // onError is only invoked for cancellation; other failures are published as a message state
    fun <T> emit(
        onError: ((e: Exception) -> Unit)? = null,
        block: suspend LiveDataScope<T>.() -> T
    ): LiveData<T> {
        return liveData {
            try {
                // The liveData builder runs its block on the main dispatcher by default, which is
                // what lets this code set state.value directly.
                state.value = LoadingState
                emit(block())
                state.value = EmptyState
            } catch (e: Exception) {
                if (e is CancellationException) {
                    if (onError != null) onError(e)
                } else {
                    state.value = MessageState(e.message)
                }
            }
        }
    }

    fun launch(
        context: CoroutineContext = EmptyCoroutineContext,
        onError: ((e: Exception) -> Unit)? = null, block: suspend CoroutineScope.() -> Unit
    ) {
        viewModelScope.launch(context) {
            try {
                // postValue is used because context may move this coroutine off the main thread,
                // where assigning value directly would throw.
                state.postValue(LoadingState)
                block()
                state.postValue(EmptyState)
            } catch (e: Exception) {
                if (e is CancellationException) {
                    if (onError != null) onError(e)
                } else {
                    state.postValue(MessageState(e.message))
                }
            }
        }
    }

    fun <T> resultLiveData(block: suspend () -> T) =
        liveData {
            // runCatching captures whatever block throws, so the failure is turned into a
            // MessageState below instead of failing the liveData coroutine.
            val r = runCatching {
                state.value = LoadingState
                block()
            }
            if (r.isSuccess) {
                emit(r.getOrThrow())
                state.value = EmptyState
            }
            r.exceptionOrNull()?.apply {
                state.value = MessageState(message)
            }
        }



    override fun onCleared() {
        super.onCleared()
        Logger.debugTagged("${javaClass.simpleName}", "onCleared: ")
        // Disposes every subscription collected through addDisposable.
        disposables.clear()
    }
}
