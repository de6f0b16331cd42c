package ig;

/** kotlinx.coroutines CompletedExceptionally (a job's failed final state) under its minified name. */
public class r_2 extends kotlinx.coroutines.CompletedExceptionally {
    public r_2(Throwable cause, boolean handled) {
        super(cause, handled);
    }
}
