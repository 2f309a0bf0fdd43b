/*
 * Custom view that paints the pattern's edges as round-capped lines. Edges appear only on a
 * redraw, because the growth animations are started inside onDraw. Each redraw starts animations
 * for edges it has not seen before, then draws every edge from start to its current end.
 */
package com.lorverex.mystromer.common.views

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import app.ui.animation.LineEdgeUpdater
import com.lorverex.mystromer.R

/**
 * Draws the pattern of the PIN pad: each edge grows from its start to its end (LineEdgeUpdater);
 * [points] holds the start of the next edge.
 */
class LineDrawer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /**
     * current starts as a copy of start, so a new edge draws with zero length until its animator
     * moves current toward end.
     */
    class Edge(val start: Point, val end: Point, val current: Point = Point(start))

    val points = mutableListOf<Point>()
    val lines = mutableListOf<Edge>()
    var interpolator: TimeInterpolator = LinearInterpolator()

    /**
     * Edges whose animator has already started. Edge is a plain class, so membership goes by
     * identity, and two edges with equal points each get their own animation.
     */
    private val animated = mutableSetOf<Edge>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.brandRed)
        /**
         * 8 dp converted to pixels; for example, 24 px at density 3.
         */
        strokeWidth = 8 * resources.displayMetrics.density
        strokeCap = Paint.Cap.ROUND
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Drops edges no longer in lines, so an edge object that is removed and added again later
        // animates anew.
        animated.retainAll(lines.toSet())
        for (edge in lines) {
            // add returns true only for an edge not yet in the set, so exactly one animator starts
            // per edge.
            if (animated.add(edge)) {
                // Animates from 0 to 100 over 250 ms. The listener receives each value together
                // with the edge and this view.
                ValueAnimator.ofFloat(0f, 100f).apply {
                    duration = 250
                    interpolator = this@LineDrawer.interpolator
                    addUpdateListener(LineEdgeUpdater(edge, this@LineDrawer))
                    start()
                }
            }
            canvas.drawLine(edge.start.x.toFloat(), edge.start.y.toFloat(), edge.current.x.toFloat(), edge.current.y.toFloat(), paint)
        }
    }
}
