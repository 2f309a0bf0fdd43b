package app.feature.home.tripinfo

import android.animation.Animator
import com.lorverex.mystromer.feature.home.tripinfo.TripInfoView

class TripInfoEndListener(private val view: TripInfoView, private val data: TripInfoDataHolder) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animator: Animator) {
        // Not necessary
    }

    override fun onAnimationStart(animator: Animator) {
        // Not necessary
    }

    /**
     * This leaves cycleAnimator as it is; only the cancel and clear listeners reset it.
     */
    override fun onAnimationEnd(animator: Animator) {
        view.applyTripInfo(data)
    }

    override fun onAnimationCancel(animator: Animator) {
        // Not necessary
    }
}
