/*
 * Runs a queue of suspending tasks one at a time, in the order they were added, until a task
 * yields false or the queue empties. Tasks are either plain Boolean functions or blocks that
 * resume a continuation later, and drain then runs one of two callbacks depending on how it
 * stopped.
 */
package app.task.queue

import app.binding.logging.Logger
import com.x.t.NativeStrings
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ContinuationRef private constructor() {

	var drainedCallback: Runnable? = null // run when the queue has run empty
	var stoppedCallback: Runnable? = null // run when a task returned false

	private val tasks = LinkedList<SuspendBlock>()
	private val started = AtomicBoolean(false)

	fun add(task: SuspendBlock) {
		tasks.offer(task)
	}

	suspend fun drain() {
		// Only the first call drains; later calls return at once, even if more tasks were added
		// since.
		if (!started.compareAndSet(false, true)) return
		var drained = false
		var proceeding: Boolean
		do {
			// pop() throws once the queue is empty
			val dto = try {
				tasks.pop()
			} catch (e: Exception) {
				drained = true
				break
			}
			// A task that throws is not caught here, so the exception leaves drain and neither
			// callback runs.
			proceeding = dto?.execute() ?: false
		} while (proceeding)
		if (drained) {
			drainedCallback?.run()
		} else {
			stoppedCallback?.run()
		}
	}

	inline fun ContinuationRef.enqueueFunction(crossinline function: () -> Boolean): SuspendBlock {
		val task = object : SuspendBlock() {
			override suspend fun execute() = function()
		}
		add(task)
		return task
	}

	inline fun ContinuationRef.enqueueBlock(crossinline block: (Continuation<Boolean>) -> Unit): SuspendBlock {
		val task = object : SuspendBlock() {
			override suspend fun execute(): Boolean {
				// The task stays suspended until block resumes the wrapper; resuming with true
				// moves on to the next task, false stops the queue.
				return suspendCoroutine { continuation ->
					block(ContinuationWrapper(continuation))
				}
			}
		}
		add(task)
		return task
	}

	abstract class SuspendBlock {
		abstract suspend fun execute(): Boolean
	}

	class ContinuationWrapper( // no multi-resume allowed
			private val delegate: Continuation<Boolean>,
	) : Continuation<Boolean> {

		private val resumed = AtomicBoolean()

		override val context: CoroutineContext
			get() = delegate.context

		override fun resumeWith(result: Result<Boolean>) {
			// Only the first resume reaches the real continuation; later ones are logged and
			// dropped.
			if (resumed.compareAndSet(false, true)) {
				delegate.resumeWith(result)
			} else {
				Logger.log(NativeStrings.decode(byteArrayOf(), 235))
			}
		}
	}

	companion object Builder {
		@JvmStatic
		fun create(): ContinuationRef {
			return ContinuationRef()
		}

		inline fun CoroutineScope.continuationLaunchScope(start: Boolean = true, setup: ContinuationRef.() -> Unit): ContinuationRef {
			val queue = create()
			queue.setup()
			// With start false, nothing drains until the caller calls drain on the returned queue.
			if (start)
				launch {
					queue.drain()
				}
			return queue
		}
	}
}
