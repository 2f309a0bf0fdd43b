package app.ui.animation

import android.animation.Animator
import com.lorverex.mystromer.common.views.LockButton

/**
 * The LockButtonAnimationListener starts the animation of the loading indicator once the animation has ended.
 *
 * @param button the LockButton whose loading indicator is animated.
 */
class LockButtonAnimationListener(
        private val button: LockButton
) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animator: Animator) = Unit
    override fun onAnimationCancel(animator: Animator) = Unit
    override fun onAnimationStart(animator: Animator) = Unit

    /**
     * The loading indicator starts spinning only after the button animation ends.
     */
    override fun onAnimationEnd(animator: Animator) {
        with(button.binding.loadingIndicator) {
            startAnimation(spinAnimation)
        }
    }
}
