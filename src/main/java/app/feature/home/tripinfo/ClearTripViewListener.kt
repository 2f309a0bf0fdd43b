/*
 * Clears the view's cycleAnimator when an animation ends, which Android also reports after a
 * cancel, so a later animation can be assigned.
 */
package app.feature.home.tripinfo

import android.animation.Animator
import com.lorverex.mystromer.feature.home.tripinfo.TripInfoView

class ClearTripViewListener(private val view: TripInfoView) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animator: Animator) {
        // Not necessary
    }

    override fun onAnimationEnd(animator: Animator) {
        view.cycleAnimator = null
    }

    override fun onAnimationCancel(animator: Animator) {
        // Not necessary
    }

    override fun onAnimationStart(animator: Animator) {
        // Not necessary
    }
}
