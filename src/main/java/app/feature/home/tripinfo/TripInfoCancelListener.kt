package app.feature.home.tripinfo

import android.animation.Animator
import com.lorverex.mystromer.feature.home.tripinfo.TripInfoView

class TripInfoCancelListener(private val view: TripInfoView, private val data: TripInfoDataHolder) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animator: Animator) {
        // Not necessary
    }

    override fun onAnimationStart(animator: Animator) {
        // Not necessary
    }

    override fun onAnimationEnd(animator: Animator) {
        // Not necessary
    }

    /**
     * A cancelled animation still applies the final trip data, so the view never shows a
     * half-animated value, and it clears cycleAnimator so a new animation can start.
     */
    override fun onAnimationCancel(animator: Animator) {
        view.applyTripInfo(data)
        view.cycleAnimator = null
    }
}
