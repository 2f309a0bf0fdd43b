/*
 * Linearly interpolates a marker ImageView's width and left margin on each animator frame,
 * reassigning the RelativeLayout params so the view lays out again.
 */
package app.feature.statistic.piles

import android.animation.ValueAnimator
import android.widget.ImageView
import android.widget.RelativeLayout

class MarkerWidthAnimator(
    private val marker: ImageView,
    private val startWidth: Int,
    private val endWidth: Int,
    private val startMargin: Int,
    private val endMargin: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        // The animator must produce Float values; for example, a ratio of 0.5 with widths 10 and
        // 30 gives a width of 20.
        val ratio = animator.animatedValue as Float
        (marker.layoutParams as RelativeLayout.LayoutParams).run {
            width = (startWidth + ratio * (endWidth - startWidth)).toInt()
            leftMargin = (startMargin + ratio * (endMargin - startMargin)).toInt()
            marker.layoutParams = this
        }
        marker.invalidate()
    }
}
