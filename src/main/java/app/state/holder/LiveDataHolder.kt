package app.state.holder

import androidx.lifecycle.MutableLiveData

/**
 * Holds a lazily created, shared MutableLiveData instance.
 */
object LiveDataHolder {

    val liveData: MutableLiveData<Any> by lazy { MutableLiveData() }
}
