package dispatch;

/** kotlinx.coroutines.CoroutineScope under a readable name (the receiver of launched bodies). */
public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
}
