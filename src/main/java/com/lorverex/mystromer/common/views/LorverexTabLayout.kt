/*
 * Builds equal-width text tabs from a list of titles and draws the selection bar itself in onDraw.
 * The bar comes from two floats that track the selected tab's left and right edges. setTabs places
 * the bar at once; selectTab and taps both go through select, which updates the index, moves the
 * bar and then notifies the listener. When the chosen tab has no width yet, the move waits for a
 * layout pass through a layout-change listener.
 */
package com.lorverex.mystromer.common.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.animation.TabLayoutChangeListener

/**
 * A row of text tabs with a bar under the selected one. Selecting a tab from code or by a tap
 * tells the listener, with fromUser set only for taps.
 */
class LorverexTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface OnTabSelectedListener {
        fun onTabSelected(tabIndex: Int, fromUser: Boolean)
    }

    companion object {
        /**
         * The selection in effect before setTabs supplies one.
         */
        const val defaultIndex = 0
        private const val INDICATOR_HEIGHT_DP = 3
    }

    /** The pending one-shot layout listener, if a selection waits for the tabs to be laid out. */
    @JvmField
    var layoutChangeListener: View.OnLayoutChangeListener? = null

    private var onTabSelectedListener: OnTabSelectedListener? = null
    private var selectedIndex = defaultIndex
    private var indicatorLeft = 0f
    private var indicatorRight = 0f
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * 3 dp in pixels. For example, at density 2 the bar is 6 px tall and each tab gets 18 px of
     * padding above and below.
     */
    private val indicatorHeight = INDICATOR_HEIGHT_DP * resources.displayMetrics.density

    init {
        orientation = HORIZONTAL
        // ViewGroups skip onDraw by default; clearing this flag lets the bar be painted.
        setWillNotDraw(false)
    }

    fun setOnTabSelectedListener(listener: OnTabSelectedListener) {
        onTabSelectedListener = listener
    }

    fun setTabs(titles: List<String>, selectedIndex: Int) {
        // Replaces any existing tabs. Each click lambda captures its own index.
        removeAllViews()
        titles.forEachIndexed { index, title ->
            addView(TextView(context).apply {
                text = title
                gravity = Gravity.CENTER
                setPadding(0, indicatorHeight.toInt() * 3, 0, indicatorHeight.toInt() * 3)
                setOnClickListener { select(index, animate = true, fromUser = true) }
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        // setTabs does not go through select, so the listener is not told about this initial
        // selection.
        this.selectedIndex = selectedIndex
        // The bar takes the first tab's current text colour. With no tabs it falls back to 0,
        // which is fully transparent.
        indicatorPaint.color = (getChildAt(0) as? TextView)?.currentTextColor ?: 0
        moveIndicator(animate = false)
    }

    @JvmOverloads
    fun selectTab(index: Int, animate: Boolean = true) {
        select(index, animate, fromUser = false)
    }

    private fun select(index: Int, animate: Boolean, fromUser: Boolean) {
        selectedIndex = index
        moveIndicator(animate)
        onTabSelectedListener?.onTabSelected(index, fromUser)
    }

    private fun moveIndicator(animate: Boolean) {
        // Marks only the selected tab, so state-dependent colours or drawables on the tabs follow
        // the selection.
        for (i in 0 until childCount) getChildAt(i).isSelected = i == selectedIndex
        // An index outside 0 until childCount returns here, after clearing every selected flag,
        // and leaves the bar where it was.
        val tab = getChildAt(selectedIndex) ?: return
        if (tab.width == 0) {
            // Not laid out yet: place the bar once the next layout pass has sized the tabs.
            layoutChangeListener?.let { removeOnLayoutChangeListener(it) }
            // The retry passes animate = false and reads selectedIndex when it runs, so the bar
            // jumps to the tab selected at that moment.
            layoutChangeListener = TabLayoutChangeListener(this) { moveIndicator(animate = false) }
            addOnLayoutChangeListener(layoutChangeListener)
            return
        }
        if (animate) {
            // Captures the bar's edges at the start. For example, moving from 0..300 to 300..600
            // gives 150..450 halfway through.
            val fromLeft = indicatorLeft
            val fromRight = indicatorRight
            // No duration or interpolator is set, so ValueAnimator's defaults apply.
            ValueAnimator.ofFloat(0f, 1f).apply {
                addUpdateListener {
                    val f = it.animatedValue as Float
                    indicatorLeft = fromLeft + (tab.left - fromLeft) * f
                    indicatorRight = fromRight + (tab.right - fromRight) * f
                    invalidate()
                }
            }.start()
        } else {
            indicatorLeft = tab.left.toFloat()
            indicatorRight = tab.right.toFloat()
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The bar spans the selected tab's horizontal range across the bottom indicatorHeight
        // pixels of the view.
        canvas.drawRect(indicatorLeft, height - indicatorHeight, indicatorRight, height.toFloat(), indicatorPaint)
    }
}
