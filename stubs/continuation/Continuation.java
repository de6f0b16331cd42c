package continuation;

/**
 * Kotlin's Continuation under the name some coroutine bodies are written with: every
 * lambdas.SuspendLambda is one, so those bodies hand it on to Kotlin as it is.
 */
public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
