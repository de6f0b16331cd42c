package qf;

/** kotlin.coroutines.CoroutineContext.Element under its minified name. */
public interface f_2 extends h_2, kotlin.coroutines.CoroutineContext.Element {
}
