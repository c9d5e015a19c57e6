/*
 * Thread-safe FIFO pool backed by ConcurrentLinkedQueue: offer and recycle both append at the
 * tail, and poll removes the oldest item or returns null when the pool is empty.
 */
package app.lifecycle.observer

import com.x.t.NativeStrings
import java.util.concurrent.ConcurrentLinkedQueue

class ObjectPool<T> {
    private val queue = ConcurrentLinkedQueue<T>()

    fun remove(t: T) = queue.remove(t)

    fun poll() = queue.poll()

    /**
     * ConcurrentLinkedQueue.size walks the whole queue, so this check costs linear time.
     */
    fun hasItems() = queue.size > 0

    fun contains(t: T) = queue.contains(t)

    fun offer(t: T) {
        queue.add(t)
    }

    fun size() = queue.size

    fun recycle(t: T) {
        queue.add(t)
    }

    companion object {
        @JvmField
        val TAG = NativeStrings.decodeString(byteArrayOf(), 128)
    }
}
