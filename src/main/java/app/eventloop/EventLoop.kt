/*
 * Forms the base of a coroutine dispatcher with a use count and a lazily created ring buffer of
 * tasks. enqueue pushes tasks and processNextTask pops and runs one at a time on the caller's
 * thread. decrementUseCount calls the subclass's shutdown once the shared count falls to zero or
 * below after a request was flagged. Delayed resumption goes to DefaultExecutor unless overridden.
 */
package app.eventloop

import app.queue.ArrayQueue
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher

abstract class EventLoop : CoroutineDispatcher() {
    @JvmField
    var useCount = 0L

    @JvmField
    var shutdownRequested = false

    @JvmField
    var queue: ArrayQueue? = null

    abstract val nextTime: Long

    abstract fun shutdown()

    abstract fun thread(): Thread

    fun incrementUseCount(unconfined: Boolean) {
        // An unconfined use counts 0x1_0000_0000 (2^32) and any other use counts 1, so the two
        // kinds add up in separate ranges of the Long.
        val delta = if (unconfined) 0x1_0000_0000L else 1L
        useCount += delta
        if (!unconfined) {
            shutdownRequested = true
        }
    }

    fun decrementUseCount(unconfined: Boolean) {
        val delta = if (unconfined) 0x1_0000_0000L else 1L
        useCount -= delta
        if (useCount <= 0L && shutdownRequested) {
            shutdown()
        }
    }

    fun enqueue(task: Runnable) {
        // Created on first use with capacity 4; the masking below needs a power-of-two capacity,
        // which doubling keeps.
        val state = queue ?: ArrayQueue(4).apply { queue = this }
        @Suppress("UNCHECKED_CAST")
        val elements = state.elements as Array<Any?>
        val tail = state.tail
        elements[tail] = task
        state.tail = (tail + 1) and (elements.size - 1)
        val head = state.head
        // The ring buffer is full: double its capacity and unroll it to start at index 0
        if (state.tail == head) {
            val size = elements.size
            val newElements = arrayOfNulls<Any>(size shl 1)
            // Example: capacity 4 with head 2 fills when tail wraps to 2; slots 2..3 move to 0..1
            // and slots 0..1 to 2..3, giving capacity 8, head 0, tail 4.
            elements.copyInto(newElements, startIndex = head)
            elements.copyInto(newElements, destinationOffset = size - head, endIndex = head)
            state.elements = newElements
            state.head = 0
            state.tail = size
        }
    }

    fun processNextTask(): Boolean {
        val state = queue ?: return false
        var queuedTask: Runnable? = null
        val head = state.head
        if (head != state.tail) {
            @Suppress("UNCHECKED_CAST")
            val elements = state.elements as Array<Any?>
            val element = elements[head]
            elements[head] = null
            state.head = (head + 1) and (elements.size - 1)
            queuedTask = element as Runnable
        }
        return queuedTask?.let {
            it.run()
            true
        } ?: false
    }

    open fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        DefaultExecutor.INSTANCE.schedule(timeMillis, continuation)
    }

    companion object {
        const val ZERO = 0
    }

}
