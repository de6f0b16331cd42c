package refs

/** A captured var (kotlin.jvm.internal.Ref.ObjectRef) under a readable name: value = element. */
class ResultHolder {
    @JvmField
    var value: Any? = null
}
