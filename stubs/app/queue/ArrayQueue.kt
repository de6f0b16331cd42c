package app.queue

/**
 * kotlinx.coroutines' internal ArrayQueue (a ring buffer whose capacity stays a power of two) under
 * a readable name: the event loop that owns it reads and moves elements, head and tail itself.
 */
class ArrayQueue(capacity: Int) {
    @JvmField
    var elements: Array<Any?> = arrayOfNulls(capacity)

    @JvmField
    var head = 0

    @JvmField
    var tail = 0
}
