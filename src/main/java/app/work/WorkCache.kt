/*
 * Keeps a process-wide map reached through the lazily built singleton instance: put stores a value
 * under any key, and pop returns it once and removes it. A read-write lock guards the HashMap.
 * ClearTask empties the whole map under the write lock, and a handler on its own background thread
 * is created along with the cache.
 */
package app.work

import android.os.Handler
import android.os.HandlerThread
import java.util.concurrent.locks.ReentrantReadWriteLock

class WorkCache private constructor() {

    private val map = HashMap<Any, Any>(16)
    private val lock = ReentrantReadWriteLock()
    private val thread by lazy { HandlerThread("work:handler").apply { start() } }
    /**
     * Reading thread.looper forces the lazy HandlerThread to be created and started when the
     * instance is built.
     */
    private val handler = Handler(thread.looper)
    private val clearTask = ClearTask()

    fun put(target: Any, value: Any) {
        lock.writeLock().lock()
        try {
            map[target] = value
        } finally {
            lock.writeLock().unlock()
        }
    }

    // Returns the value stored for target and removes it from the cache
    fun pop(target: Any): Any? {
        var result: Any?
        lock.readLock().lock()
        try {
            result = map[target]
        } finally {
            lock.readLock().unlock()
        }

        // Values are non-null, so null means the key is absent and no write lock is taken.
        if (result != null) {
            lock.writeLock().lock()
            try {
                // Removing under the write lock returns null if another caller popped the key
                // after the read lock was released.
                result = map.remove(target)
            } finally {
                lock.writeLock().unlock()
            }
        }
        return result
    }

    inner class ClearTask : Runnable {
        override fun run() {
            lock.writeLock().lock()
            try {
                map.clear()
            } finally {
                lock.writeLock().unlock()
            }
        }

    }


    companion object {
        val instance: WorkCache by lazy { WorkCache() }
    }

}
