/*
 * Keeps callbacks in a map keyed by their hash code, and every method locks on that map so callers
 * on different threads see one consistent set. register keeps the first callback stored for a hash
 * and ignores later ones that share it. unregister removes whatever is stored under the argument's
 * hash. forEach holds the lock for the whole pass and gives each stored callback to the consumer.
 */
package app.callback2

import android.util.ArrayMap
import io.reactivex.rxjava3.functions.Consumer

class CallbackRegistry<CB : Any> {
    // Callbacks keyed by their hash code; a null callback is stored under 0.
    private val entries = ArrayMap<Int, CB>()

    fun register(input: CB?) {
        synchronized(entries) {
            val hash = input.hashCode()
            // A second, different callback with an equal hash code is dropped silently here.
            if (!entries.containsKey(hash)) {
                entries.put(hash, input)
            }
        }
    }

    fun unregister(input: CB?) {
        synchronized(entries) {
            val hash = input.hashCode()
            if (entries.containsKey(hash)) {
                entries.remove(hash)
            }
        }
    }

    val size: Int
        get() {
            synchronized(entries) {
                return entries.size
            }
        }

    fun forEach(processor: Consumer<CB>) {
        synchronized(entries) {
            val size = entries.size
            var index = 0
            while (index < size) {
                try {
                    processor.accept(entries.valueAt(index))
                } catch (throwable: Exception) {
                    throwable.printStackTrace()
                }
                ++index
            }
        }
    }
}
