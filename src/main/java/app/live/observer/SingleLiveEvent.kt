package app.live.observer

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * MutableLiveData which can wrap its observers in OnceObserver
 * and ignores values equal to the current one.
 */
class SingleLiveEvent<T> : MutableLiveData<T> {

    constructor() : super()

    constructor(value: T) : super(value)

    /**
     * Discards the new value if it is equal to the current one.
     */
    override fun setValue(value: T) {
        if (value == getValue()) return
        super.setValue(value)
    }

    /**
     * Wraps the observer in OnceObserver for the lifecycle if once is true.
     */
    @Deprecated("no use", ReplaceWith("observe", "SingleObserver"))
    fun observeMaybeOnce(once: Boolean, owner: LifecycleOwner, observer: Observer<in T>) {
        if (once) {
            super.observe(owner, OnceObserver(observer))
        } else {
            super.observe(owner, observer)
        }
    }

    fun observeSingle(once: Boolean, owner: LifecycleOwner, observer: OnceObserver<in T>) {
        if (once) {
            super.observe(owner, observer)
        } else {
            super.observe(owner, observer)
        }
    }

    /**
     * Wraps the observer in OnceObserver forever if once is true.
     */
    @Deprecated("no use", ReplaceWith("observe", "SingleObserver"))
    fun observeForeverMaybeOnce(once: Boolean, observer: Observer<in T>) {
        if (once) {
            super.observeForever(OnceObserver(observer))
        } else {
            super.observeForever(observer)
        }
    }

    fun observeForeverSingle(once: Boolean, observer: OnceObserver<in T>) {
        if (once) {
            super.observeForever(observer)
        } else {
            super.observeForever(observer)
        }
    }
}
