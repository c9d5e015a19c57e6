/*
 * Queues Runnables and runs them in FIFO order, but only while the owner's lifecycle is at least
 * RESUMED. enqueue appends under a lock on the pending list and drains right away when resumed;
 * otherwise the inner watcher's onResume drains later. The watcher holds a weak reference to the
 * lifecycle it observes, which refreshLifecycle compares with the owner's current one.
 */
package app.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.lifecycle.AdOpenType
import app.lifecycle.registerObserver
import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A lifecycle-aware task queue. Tasks are queued and run right away while the
 * owner is at least resumed; otherwise they run when the owner is resumed.
 */
class LifecycleTaskQueue (private val owner: LifecycleOwner) {

    private val pending: LinkedList<Runnable> = LinkedList()
    /**
     * True while a drain loop runs. A task enqueued during the loop, even from inside a running
     * task, fails the guard and is picked up by that loop's next poll.
     */
    private val draining = AtomicBoolean(false)

    private val observer: LifecycleTaskQueue.LifecycleWatcher = LifecycleWatcher()

    init {
        attachObserver(owner)
    }

    fun enqueue(task: Runnable) {
        synchronized(pending) {
            pending += task
        }
        if (isResumed()) scheduleDrain()
    }

    fun isResumed(): Boolean {
        return owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
    }

    /** Re-attaches the observer if the owner's lifecycle has changed. */
    fun refreshLifecycle(): Unit {
        val current = owner.lifecycle
        // A cleared weak reference makes getLifecycle return null, which also counts as a change
        // and re-attaches.
        if (current != observer.getLifecycle()) {
            attachObserver(owner)
            if (isResumed()) scheduleDrain()
        }
    }

    private fun scheduleDrain() {
        // Only the caller that flips false to true drains; concurrent or nested callers return at
        // once.
        if (draining.compareAndSet(false, true)) {
            drainQueue()
            draining.compareAndSet(true, false)
        }
    }
    private fun drainQueue(): Unit {
        synchronized(pending) {
            if (pending.isEmpty()) {
                return
            }
        }
        while (true) {
            // Only the poll is locked, so each task runs outside it and may enqueue more work;
            // poll returns null on an empty list, ending the loop.
            val task: Runnable? = try {
                synchronized(pending) {
                    pending.poll()
                }
            } catch (e: Exception) {
                null
            }
            if (task == null) {
                return
            }
            task.run()
        }
    }


    private fun attachObserver(owner: LifecycleOwner) {
        val lifecycle = owner.lifecycle
        registerObserver(lifecycle, observer)
        observer.setLifecycle(lifecycle)
    }


    inner class LifecycleWatcher : AdOpenType {
        private var lifecycleRef: WeakReference<Lifecycle?>? = null

        /**
         * Drains tasks queued while the owner was below RESUMED.
         */
        override fun onResume(owner: LifecycleOwner) {
            scheduleDrain()
        }

        fun setLifecycle(lifecycle: Lifecycle?): Unit {
            if (lifecycle != null) {
                lifecycleRef = WeakReference<Lifecycle?>(lifecycle)
            } else {
                if (lifecycleRef != null) {
                    lifecycleRef!!.clear()
                }
                lifecycleRef = null
            }
        }

        fun getLifecycle(): Lifecycle? {
            return if (lifecycleRef == null) null else lifecycleRef!!.get()
        }

        override fun onCreate(owner: LifecycleOwner) {}
        override fun onStart(owner: LifecycleOwner) {}
        override fun onPause(owner: LifecycleOwner) {}
        override fun onStop(owner: LifecycleOwner) {}
        override fun onDestroy(owner: LifecycleOwner) {}
    }
}
