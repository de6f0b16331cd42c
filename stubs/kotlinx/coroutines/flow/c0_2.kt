package kotlinx.coroutines.flow

/**
 * SharedFlowImpl under its minified name, seen through its public type MutableSharedFlow: o =
 * replayCache. of(flow) gives a library MutableSharedFlow this name; every call goes to it.
 * (Kotlin, because Java cannot implement the flow interfaces' two collect signatures.)
 */
interface c0_2<T> : MutableSharedFlow<T> {
    fun o(): List<T> = replayCache

    companion object {
        @JvmStatic
        fun <T> of(flow: MutableSharedFlow<T>): c0_2<T> =
            if (flow is c0_2<T>) flow else object : c0_2<T>, MutableSharedFlow<T> by flow {
                override fun toString(): String = flow.toString()
            }
    }
}
