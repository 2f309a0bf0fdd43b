/*
 * Animation update listener that moves one edge of a LineDrawer along the straight line from its
 * start to its end and redraws the view on every frame.
 */
package app.ui.animation

import android.animation.ValueAnimator
import com.lorverex.mystromer.common.views.LineDrawer

class LineEdgeUpdater(
    private val edge: LineDrawer.Edge,
    private val view: LineDrawer
) : ValueAnimator.AnimatorUpdateListener {

    companion object {
        private const val PERCENT_MAX = 100f
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Moves the current point of the edge from its start towards its end.
        with(edge) {
            current.apply {
                // The animator must produce Float values read as a percentage from 0 to 100; e.g.
                // start.x 10, end.x 50 and value 25 give 40 * 0.25 + 10 = 20, and toInt truncates
                // toward zero.
                x = ((end.x - start.x) * (animation.animatedValue as Float / PERCENT_MAX) + start.x).toInt()
                y = ((end.y - start.y) * (animation.animatedValue as Float / PERCENT_MAX) + start.y).toInt()
            }
        }
        view.invalidate()
    }
}
