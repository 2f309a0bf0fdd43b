/*
 * Update listener that scales a RayBar's relative current, average and record values by the
 * animator's Float fraction into the animated values, then redraws the bar; e.g. fraction 0.5 with
 * relative 0.8 gives 0.4.
 */
package app.ui.animation

import android.animation.ValueAnimator
import com.lorverex.mystromer.common.views.RayBar

class RayBarUpdater(
    private val rayBar: RayBar
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        with(rayBar) {
            model.animatedValueCurrent = model.relativeValueCurrent * animation.animatedValue as Float
            model.animatedValueAverage = model.relativeValueAverage * animation.animatedValue as Float
            model.animatedValueRecord = model.relativeValueRecord * animation.animatedValue as Float
        }
        rayBar.invalidate()
    }
}
