package kotlinx.coroutines.flow

/**
 * StateFlowImpl under its minified name, seen through its public type MutableStateFlow: h = value
 * assignment. of(flow) gives a library MutableStateFlow this name; every call goes to it. (Kotlin,
 * because Java cannot implement the flow interfaces' two collect signatures.)
 */
interface g0_2<T> : MutableStateFlow<T> {
    fun h(value: T) {
        this.value = value
    }

    companion object {
        @JvmStatic
        fun <T> of(flow: MutableStateFlow<T>): g0_2<T> =
            if (flow is g0_2<T>) flow else object : g0_2<T>, MutableStateFlow<T> by flow {
                override fun toString(): String = flow.toString()
            }
    }
}
