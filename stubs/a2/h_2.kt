package a2

import android.animation.TimeInterpolator
import androidx.transition.AutoTransition

/**
 * androidx.transition's AutoTransition under its minified name, with the two settings the app
 * writes as fields: H = duration (ms), I = interpolator.
 */
class h_2 : AutoTransition() {
    var H: Long
        get() = getDuration()
        set(value) {
            setDuration(value)
        }

    var I: TimeInterpolator?
        get() = getInterpolator()
        set(value) {
            setInterpolator(value)
        }
}
