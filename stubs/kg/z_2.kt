package kg

/** kotlinx.coroutines ProducerCoroutine under its minified name, seen through its scope: m = trySend. */
interface z_2 : a0_2 {
    fun m(element: Any?) {
        trySend(element)
    }
}
