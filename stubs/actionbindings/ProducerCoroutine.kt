package actionbindings

import kotlinx.coroutines.channels.ProducerScope

/**
 * kotlinx.coroutines' ProducerCoroutine (internal to the library), seen through its scope:
 * sendElement = trySend, which Java cannot call by name.
 */
interface ProducerCoroutine : ProducerScope<Any?> {
    fun sendElement(element: Any?) {
        trySend(element)
    }
}
