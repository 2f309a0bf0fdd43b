@file:JvmName("ProgressExtensions")

package common.extensions

import android.widget.ProgressBar
import app.ui.ProgressAnimation
import app.ui.ProgressAnimationListener

/**
 * Moves the bar from its current progress to [target] (null counts as 0).
 */
fun ProgressBar.animateProgress(target: Int?) {
    val animation = ProgressAnimation(progress, target ?: 0, this)
    // Animation durations are in milliseconds, so this runs for 400 ms.
    animation.duration = 400
    // The listener gets the same target the animation moves to.
    animation.setAnimationListener(ProgressAnimationListener(this, max, target ?: 0))
    startAnimation(animation)
}
