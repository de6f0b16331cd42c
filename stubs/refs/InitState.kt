package refs

/** A captured Boolean var (kotlin.jvm.internal.Ref.BooleanRef) under a readable name: isReady = element. */
class InitState {
    @JvmField
    var isReady = false
}
