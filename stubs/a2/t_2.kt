package a2

import android.view.ViewGroup
import androidx.transition.Transition
import androidx.transition.TransitionManager

/** androidx.transition's TransitionManager under its minified name: a = beginDelayedTransition. */
object t_2 {
    @JvmStatic
    fun a(sceneRoot: ViewGroup, transition: Transition?) {
        TransitionManager.beginDelayedTransition(sceneRoot, transition)
    }
}
