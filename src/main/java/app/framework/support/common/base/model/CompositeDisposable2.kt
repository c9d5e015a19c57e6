package app.framework.support.common.base.model

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/** Makes model stores (live values) for one lifecycle owner. */
class CompositeDisposable2(val owner: LifecycleOwner) {
    fun <T> createStore(): MutableLiveData<T> = MutableLiveData()
}
