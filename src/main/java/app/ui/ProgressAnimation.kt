/*
 * Animation that moves a ProgressBar from one progress value to another in step with interpolated
 * time.
 */
package app.ui

import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ProgressBar

class ProgressAnimation(
    private val fromProgress: Int,
    private val toProgress: Int,
    private val progressTarget: ProgressBar
) : Animation() {

    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        super.applyTransformation(interpolatedTime, t)
        if (!hasEnded()) {
            val progress: Float =
                fromProgress + (toProgress - fromProgress) * interpolatedTime
            progressTarget.progress = progress.toInt()
        }
    }
}
