/*
 * Builds an asynchronous Handler for a looper by reflection, using the hidden three-argument
 * constructor below API 28 and a plain Handler when that constructor is absent. The companion's
 * init runs this once for the main looper and ignores any failure.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

@Suppress("unused")
abstract class MainThreadHandler {
    companion object {
        @Volatile
        private var choreographer: Choreographer? = null

        // Creates a handler for the looper, using Handler.createAsync on API 28 and later
        fun createMainHandler(looper: Looper): Handler {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Handler::class.java
                    .getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper) as Handler
            } else {
                val constructor = try {
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType,
                    )
                } catch (e: NoSuchMethodException) {
                    // This return exits createMainHandler itself, so newInstance below is skipped
                    // and the handler is synchronous.
                    return Handler(looper)
                }
                // The true argument makes the handler asynchronous, so sync barriers do not hold
                // back its messages.
                constructor.newInstance(looper, null, true)
            }
        }

        init {
            runCatching {
                HandlerWrapper(createMainHandler(Looper.getMainLooper()))
            }.getOrNull()
        }
    }
}
