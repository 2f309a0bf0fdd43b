package com.lorverex.mystromer.common.views

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.ui.animation.LockButtonAnimationListener
import com.lorverex.mystromer.R

/**
 * Round lock/unlock toggle of the Home tab: shows the bike's lock state and, while a request runs,
 * fades its label out and spins a loading indicator instead.
 */
class LockButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    class Binding(val label: TextView, val loadingIndicator: Spinner)

    /** The loading indicator: a ring turned by its own endless rotation. */
    class Spinner(context: Context) : ImageView(context) {
        /**
         * One full turn per second about the centre, repeating until showState clears it.
         */
        val spinAnimation: Animation = RotateAnimation(
            0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 1000
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
        }
    }

    val binding = Binding(
        TextView(context).apply { gravity = Gravity.CENTER },
        Spinner(context).apply {
            setImageResource(R.drawable.lock_spinner_home)
            // Hidden until showLoading.
            visibility = View.GONE
        },
    )

    init {
        setBackgroundResource(R.drawable.lock_button_home)
        isClickable = true
        addView(binding.label, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(binding.loadingIndicator, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        // Starts unlocked, enabled and with the indicator hidden.
        unlock()
    }

    fun lock() = showState(R.string.lockButtonLocked_home)

    fun unlock() = showState(R.string.lockButtonUnlocked_home)

    /**
     * The label fades out first; the indicator spins once the fade has ended.
     */
    fun showLoading() {
        // Disabled so a second tap cannot start another request while one runs; lock or unlock
        // enables it again.
        isEnabled = false
        // Shown at once, before the fade, so it is on screen when it starts spinning.
        binding.loadingIndicator.visibility = View.VISIBLE
        ObjectAnimator.ofFloat(binding.label, "alpha", 0f).apply {
            duration = 150
            addListener(LockButtonAnimationListener(this@LockButton))
            start()
        }
    }

    private fun showState(textRes: Int) {
        // The rotation is endless, so it is stopped here; hiding the view alone does not end it.
        binding.loadingIndicator.clearAnimation()
        binding.loadingIndicator.visibility = View.GONE
        // Undoes the fade to 0 that showLoading started.
        binding.label.alpha = 1f
        binding.label.setText(textRes)
        isEnabled = true
    }
}
