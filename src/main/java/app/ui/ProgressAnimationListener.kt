/*
 * Listener that sets a bar's max and progress to fixed final values when an animation ends.
 */
package app.ui

import android.view.animation.Animation
import android.widget.ProgressBar

class ProgressAnimationListener(
    private val progressBar: ProgressBar,
    private val maxProgress: Int,
    private val targetProgress: Int
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}
    override fun onAnimationEnd(animation: Animation?) {
        // Max is set before progress, so a target above the old max is not clamped to it.
        progressBar.max = maxProgress
        progressBar.progress = targetProgress
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
