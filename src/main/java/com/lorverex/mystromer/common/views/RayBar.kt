/*
 * Draws a statistics card as three nested tracks for the current, average and record distances,
 * each a left half-circle joined to a straight top line, plus a large current-distance number and
 * a value, unit and interval label under each ring. bindStatistic copies a StatisticDetail into
 * the shared Model and scales each distance against the largest of the three. onSizeChanged lays
 * out the three GridCoordinates from the view size, and onDraw draws grids, labels and fills from
 * them. onDraw starts the fill animation only while model.ready is true and clears the flag when
 * it does; fills come from the model's animated values on later frames.
 */
package com.lorverex.mystromer.common.views

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.bike.UnitSystem
import app.statistic.model.StatisticDetail
import app.ui.animation.RayBarUpdater
import app.ui.dates.DateLabelFormatter
import app.ui.dates.UnitFormatter
import app.shared.core.ui.units.averageUnitLabel
import app.shared.core.ui.units.unitLabel
import com.lorverex.mystromer.R
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs
import kotlin.math.max
import app.statistic.model.StatisticResolution
import org.threeten.bp.LocalDate

/** Calls a label function, as a formatter's format(). */
private fun ((StatisticResolution, LocalDate) -> CharSequence).format(resolution: StatisticResolution, date: LocalDate) = this(resolution, date)

/**
 * Geometry is only meaningful after onSizeChanged has run; before that, every GridCoordinates is
 * all zeros.
 */
class RayBar(context: Context, attrs: AttributeSet?) :
    View(context, attrs, 0, 0) {

    // Set in onSizeChanged: padding on both sides plus one grid stroke width, subtracted from the
    // view size to get barWidth and barHeight.
    var horizontalInset = 0f
    var verticalInset = 0f
    var barWidth = 0f
    var barHeight = 0f

    // Scratch values that drawValueLabel overwrites on each call; after a call they hold the unit
    // label's width plus spacing and the last label baseline.
    var labelWidth: Float = 0f
    var labelBaseline = 0f

    // Shared by bindStatistic, onDraw and the animator's update listener.
    var model = Model()
    private val currentCoordinates = GridCoordinates()
    private val averageCoordinates = GridCoordinates()
    private val recordCoordinates = GridCoordinates()

    // The starting value is replaced in onSizeChanged by half of barHeight, which makes the outer
    // arc span the full bar height.
    private var radius = 10f
    private var diameter = radius * 2

    // 24 dp in pixels; it is the step between rings, so the average ring sits 24 dp inside the
    // current ring and the record ring sits 48 dp inside it.
    private val dpUnit = context.resources.displayMetrics.density * 24

    private val gapSmall = 1 * dpUnit
    private val gapLarge = 2 * dpUnit

    private val colorGrid = ContextCompat.getColor(context, R.color.statistics_grid)
    private val colorCurrent = ContextCompat.getColor(context, R.color.statistics_current)
    private val colorAverage = ContextCompat.getColor(context, R.color.statistics_average)
    private val colorRecord = ContextCompat.getColor(context, R.color.statistics_record)
    private val colorBlack = ContextCompat.getColor(context, R.color.black)

    // Its stroke width also drives layout: onSizeChanged adds it to the insets and pulls the outer
    // arc bounds in by that amount.
    private val gridPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = context.resources.getDimension(R.dimen.lorverex_grid_stroke_width)
        color = colorGrid
    }
    private val currentPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = context.resources.getDimension(R.dimen.lorverex_fill_stroke_width)
        color = colorCurrent
    }
    private val averagePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = context.resources.getDimension(R.dimen.lorverex_fill_stroke_width)
        color = colorAverage
    }
    private val recordPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = context.resources.getDimension(R.dimen.lorverex_fill_stroke_width)
        color = colorRecord
    }

    // Multiplied by screen density, not by the font scale, so these sizes do not follow the user's
    // text-size setting.
    private val valueTextSize: Float = 40 * resources.displayMetrics.density
    private val averageTextSize: Float = 22 * resources.displayMetrics.density
    private val labelTextSize: Float = 16 * resources.displayMetrics.density

    private val intervalTextSize: Float = 12 * resources.displayMetrics.density
    private val labelSpacing = 4 * resources.displayMetrics.density

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        typeface = ResourcesCompat.getFont(context, R.font.siseriff)
    }

    var interpolator: TimeInterpolator = DecelerateInterpolator()

    // Reused for each text measurement. onDraw must read it before drawValueLabel measures into it
    // again.
    private val textBounds = Rect()

    init {
        // Padding in raw pixels, set after the super constructor, so it replaces any padding given
        // in XML.
        setPadding(30, 30, 30, 30)
    }

    // Largest of the three absolute distances, used as the 100% reference for the relative values.
    private fun getMax() =
            max(model.absoluteValueCurrent, max(model.absoluteValueAverage, model.absoluteValueRecord)).toFloat()

    // Draws the full left half-circle: from 90° (bottom) it sweeps 180° clockwise, past the left
    // side, to the top.
    fun drawBaseArc(canvas: Canvas, gridCoordinates: GridCoordinates, paint: Paint) {
        canvas.drawArc(gridCoordinates.arcBounds,
                START_FROM_BOTTOM,
                MAX_SWEEP_ANGLE,
                false,
                paint
        )
    }


    // Draws three pieces along one baseline, each starting where the previous one ends: the value
    // in the ring's color, the unit in grid color, and the interval in smaller grid-colored text.
    fun drawValueLabel(
            canvas: Canvas,
            value: String,
            unit: String,
            interval: String,
            gridCoordinates: GridCoordinates,
            color: Int) {

        //Value
        textPaint.color = color
        textPaint.textSize = labelTextSize
        textPaint.getTextBounds(value, START_INDEX, value.length, textBounds)

        labelWidth = textBounds.width() + labelSpacing
        // The baseline is half the value's text height below the ring's bottom edge.
        labelBaseline = gridCoordinates.arcBounds.bottom + textBounds.height() / 2f //bottom arc coordinate

        val gridOffset = 24f

        // arcBounds.right minus the radius is the arc's center x, so labels start 24 px right of
        // the ring's center.
        val labelValueStart = gridCoordinates.arcBounds.right - gridCoordinates.getRadius() + gridOffset
        canvas.drawText(value, labelValueStart, labelBaseline, textPaint)

        //Unit
        textPaint.color = colorGrid

        val labelUnitStart = labelValueStart + labelWidth
        // The unit keeps the label text size, and its measured width becomes the offset for the
        // interval that follows.
        labelWidth = textPaint.measureText(unit) + labelSpacing

        canvas.drawText(unit, labelUnitStart, labelBaseline, textPaint)

        //Period
        textPaint.color = colorGrid
        // Only the interval switches to the smaller size, so value and unit are both measured and
        // drawn at labelTextSize.
        textPaint.textSize = intervalTextSize

        val labelIntervalStart = labelUnitStart + labelWidth
        canvas.drawText(interval, labelIntervalStart, labelBaseline, textPaint)
    }

    // Draws the straight top segment, which begins at the x of the arc's top point so the line and
    // arc join.
    fun drawGridLine(canvas: Canvas, gridCoordinates: GridCoordinates, paint: Paint) {
        canvas.drawLine(
                gridCoordinates.xStartOfLineSegment,
                gridCoordinates.yPositionOfLineSegment,
                gridCoordinates.xEndOfLineSegment,
                gridCoordinates.yPositionOfLineSegment, paint
        )
    }

    // Treats the track as one path of length (line length + πr), filled from the bottom of the
    // arc, around the arc, then along the line. For example, with r=50 and a line of 200, the
    // length is 357.08; at 0.5 the fill is 178.54, which draws the whole arc plus 21.46 of line.
    fun drawFill(canvas: Canvas, gridCoordinates: GridCoordinates, fillPaint: Paint, fillValueInPercent : Float) {
        // length of the half circle arc on the left side
        val halfCircle = (Math.PI * gridCoordinates.getRadius()).toFloat()
        val fillWithPercentage = gridCoordinates.xEndOfLineSegment - gridCoordinates.xStartOfLineSegment + halfCircle
        val fillWithAnimationValue = fillWithPercentage * fillValueInPercent
        val halfCircleRightSideCircumference = (Math.PI * gridCoordinates.getRadius()).toFloat()

        // Once the fill covers the half circumference, the arc is drawn whole and the remainder
        // spills onto the line.
        if (fillWithAnimationValue >= halfCircleRightSideCircumference) {
            canvas.drawLine(gridCoordinates.xStartOfLineSegment,
                    gridCoordinates.yPositionOfLineSegment,
                    gridCoordinates.xStartOfLineSegment + fillWithAnimationValue - halfCircleRightSideCircumference,
                    gridCoordinates.yPositionOfLineSegment,
                    fillPaint
            )
            canvas.drawArc(gridCoordinates.arcBounds,
                    START_FROM_BOTTOM,
                    MAX_SWEEP_ANGLE,
                    false,
                    fillPaint
            )
        } else {
            //linear interpolation
            val sweepAngle = (fillWithAnimationValue * MAX_SWEEP_ANGLE / (Math.PI * gridCoordinates.getRadius())).toFloat()

            // The fill length maps linearly to degrees: with r=50, a fill of 89.27 gives
            // 89.27·180/157.08 ≈ 102.3°.
            canvas.drawArc(gridCoordinates.arcBounds,
                    START_FROM_BOTTOM,
                    sweepAngle,
                    false,
                    fillPaint
            )
        }
    }

    // Fills the model but neither sets model.ready nor invalidates the view, so neither a redraw
    // nor the fill animation comes from this call alone.
    fun bindStatistic(
            statisticDetail: StatisticDetail,
            statisticsLabelProvider: DateLabelFormatter) {

        val unitSystem = statisticDetail.distanceUnit
        val resolution = statisticDetail.resolution
        val endDate = statisticDetail.endDate
        val context = context

        model.systemOfUnit = unitSystem

        model.absoluteValueCurrent = statisticDetail.currentKm
        model.absoluteValueAverage = statisticDetail.averageKm
        model.absoluteValueRecord = statisticDetail.recordKm

        val maxAbsolute = getMax()

        // Scales each value by the largest: current 30, average 20 and record 60 give 0.5, 0.333
        // and 1.0. All three become 0 when the largest is 0, which avoids dividing by zero.
        model.relativeValueCurrent = if(maxAbsolute != 0f) model.absoluteValueCurrent.toFloat() / maxAbsolute else 0.0f
        model.relativeValueAverage = if(maxAbsolute != 0f) model.absoluteValueAverage.toFloat() / maxAbsolute else 0.0f
        model.relativeValueRecord = if(maxAbsolute != 0f) model.absoluteValueRecord.toFloat() / maxAbsolute else 0.0f

        model.unitCurrent = unitLabel(unitSystem, context)
        model.unitAverage = averageUnitLabel(unitSystem, context)
        // The record unit is the plain unit label followed by the localized word for record.
        model.unitRecord = unitLabel(unitSystem, context) + " " + context.getString(R.string.RECORD)

        // Only the current ring shows a date label for the end date; average and record both show
        // the resolution's localized name.
        model.intervalCurrent = statisticsLabelProvider.dayLabel.format(resolution, endDate).toString()
        model.intervalAverage = resolution.localizedName(context)
        model.intervalRecord = resolution.localizedName(context)
    }

    // Drawing order: big current number and its unit, the three grid lines and base arcs, the
    // three labels, and then either starting the animation or drawing the fills.
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // center unit - current
        textPaint.color = colorBlack
        textPaint.textSize = valueTextSize

        // convert km to miles for imperial units
        var tempAbsoluteValueCurrent = model.absoluteValueCurrent
        when (model.systemOfUnit) {
            UnitSystem.METRIC -> {}
            // Stored values are kilometres, so imperial display multiplies by the km-to-mile
            // factor; metric leaves the value unchanged.
            UnitSystem.IMPERIAL -> tempAbsoluteValueCurrent *= 0.621371192237
        }

        // One decimal with locale grouping separators, in the default locale; for example 1234.56
        // becomes "1,234.6" in an English locale.
        val unit = "%,.1f".format(tempAbsoluteValueCurrent)
        val unitBottomText = model.unitCurrent
        textPaint.getTextBounds(unit, START_INDEX, unit.length, textBounds)

        val unitX = currentCoordinates.arcBounds.centerX()
        // Text bounds are relative to the baseline, so their centerY is negative; subtracting it
        // centers the text's height on the ring's center. Horizontally the text starts at the
        // center x.
        val unitY = currentCoordinates.arcBounds.centerY() - textBounds.centerY()

        canvas.drawText(unit, unitX, unitY, textPaint)

        textPaint.color = colorAverage
        textPaint.textSize = averageTextSize

        // Reads the number's bounds before drawValueLabel reuses textBounds; the unit text goes
        // just right of the number.
        val largerUnitWidth = textBounds.right + labelSpacing

        canvas.drawText(unitBottomText, unitX + largerUnitWidth, unitY, textPaint)

        // Grids are drawn before labels and fills, so fills paint over the grid strokes.
        drawGridLine(canvas, currentCoordinates, gridPaint)
        drawGridLine(canvas, averageCoordinates, gridPaint)
        drawGridLine(canvas, recordCoordinates, gridPaint)

        drawBaseArc(canvas, currentCoordinates, gridPaint)
        drawBaseArc(canvas, averageCoordinates, gridPaint)
        drawBaseArc(canvas, recordCoordinates, gridPaint)

        val formatter = UnitFormatter

        // Labels are formatted with one decimal by UnitFormatter from the stored km values and the
        // model's unit system.
        drawValueLabel(
            canvas,
            formatter.formatDistance(model.absoluteValueCurrent, model.systemOfUnit, 1),
            model.unitCurrent,
            model.intervalCurrent,
            currentCoordinates,
            colorCurrent
        )

        drawValueLabel(
            canvas,
            formatter.formatDistance(model.absoluteValueAverage, model.systemOfUnit, 1),
            model.unitAverage,
            model.intervalAverage,
            averageCoordinates,
            colorAverage
        )
        drawValueLabel(
            canvas,
            formatter.formatDistance(model.absoluteValueRecord, model.systemOfUnit, 1),
            model.unitRecord,
            model.intervalRecord,
            recordCoordinates,
            colorRecord
        )

        // start the fill animation once new values are ready
        if (model.ready.compareAndSet(true, false)) {
            // compareAndSet makes each ready signal start exactly one animator. No fills are drawn
            // on the frame that starts it; they appear on later draws from the animated values.
            val animator = ObjectAnimator.ofFloat(0.0f, 1.0f)
            animator.duration = 1200
            animator.interpolator = interpolator
            // The fill begins after a 300 ms pause and runs for 1200 ms, eased by the current
            // interpolator.
            animator.startDelay = 300
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    model.animating.set(false)
                }

                override fun onAnimationCancel(animation: Animator) {
                    model.animating.set(false)
                    // A cancelled run also resets the interpolator to a new
                    // DecelerateInterpolator, replacing any custom one that was set.
                    interpolator = DecelerateInterpolator()
                }

                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })

            // RayBarUpdater receives each 0–1 animated value together with this view.
            animator.addUpdateListener(RayBarUpdater(this))
            animator.start()
        } else {
            // Each fraction is a share of its ring's path length, so 1.0 fills the whole track.
            drawFill(canvas, currentCoordinates, currentPaint, model.animatedValueCurrent)
            drawFill(canvas, averageCoordinates, averagePaint, model.animatedValueAverage)
            drawFill(canvas, recordCoordinates, recordPaint, model.animatedValueRecord)
        }
    }

    // Width comes from the parent spec and is clamped to padding plus 20 px at the least.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val d = View.resolveSizeAndState((paddingLeft + paddingRight + suggestedMinimumWidth), widthMeasureSpec, 1)
        val w = View.MeasureSpec.getSize(d).toFloat()
        val minW = paddingLeft + MIN_ARC_WIDTH + paddingRight
        val finalW = if (w < minW) minW else w

        //height is 65% of the width, but at least the minimum arc height
        val h = w * .65f
        // Height is 65% of the unclamped width, floored at padding plus 20 px: a width of 1000
        // gives 650.
        val minH = paddingTop + MIN_ARC_HEIGHT + paddingBottom
        val finalH = if (minH < h) h else minH

        setMeasuredDimension(finalW.toInt(), finalH.toInt())
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {

        // The grid stroke width is part of the inset, so shapes do not draw into the padding.
        horizontalInset = paddingLeft + paddingRight + gridPaint.strokeWidth
        verticalInset = paddingTop + paddingBottom + gridPaint.strokeWidth

        barWidth = max(MIN_ARC_WIDTH, w - horizontalInset)
        barHeight = max(MIN_ARC_HEIGHT, h - verticalInset)

        //height
        radius = barHeight / 2
        // The outer ring's diameter equals barHeight, so the arc fills the usable height.
        diameter = radius * 2

        //main grid
        currentCoordinates.xStartOfLineSegment = paddingLeft + radius
        // The line starts one radius right of the left padding, at the x of the arc's top point,
        // and runs to the bar's right edge.
        currentCoordinates.xEndOfLineSegment = paddingLeft + barWidth
        currentCoordinates.yPositionOfLineSegment = paddingTop + gridPaint.strokeWidth

        currentCoordinates.arcBounds.apply {
            left = paddingLeft + gridPaint.strokeWidth
            top = paddingTop + gridPaint.strokeWidth
            // Bounds are pulled in by the stroke width on every side, so the arc's height is
            // diameter minus two strokes.
            right = paddingLeft - gridPaint.strokeWidth + diameter
            bottom = paddingTop - gridPaint.strokeWidth + diameter
        }

        //average grid smaller to fit
        averageCoordinates.xStartOfLineSegment = currentCoordinates.xStartOfLineSegment
        averageCoordinates.xEndOfLineSegment = currentCoordinates.xEndOfLineSegment
        // Each inner ring moves its line down by its gap and shrinks its bounds by the same gap on
        // every side. Its center stays put, so the shared xStart still meets the inner arc's top.
        averageCoordinates.yPositionOfLineSegment = currentCoordinates.yPositionOfLineSegment + gapSmall

        averageCoordinates.arcBounds.apply {
            // If a gap exceeds half the outer arc's size, these bounds invert; getRadius uses abs,
            // so it still returns a positive value.
            left = currentCoordinates.arcBounds.left + gapSmall
            top = currentCoordinates.arcBounds.top + gapSmall
            right = currentCoordinates.arcBounds.right - gapSmall
            bottom = currentCoordinates.arcBounds.bottom - gapSmall
        }

        // record grid smaller to fit average grid
        recordCoordinates.xStartOfLineSegment = currentCoordinates.xStartOfLineSegment
        recordCoordinates.xEndOfLineSegment = currentCoordinates.xEndOfLineSegment
        recordCoordinates.yPositionOfLineSegment = currentCoordinates.yPositionOfLineSegment + gapLarge

        recordCoordinates.arcBounds.apply {
            left = currentCoordinates.arcBounds.left + gapLarge
            top = currentCoordinates.arcBounds.top + gapLarge
            right = currentCoordinates.arcBounds.right - gapLarge
            bottom = currentCoordinates.arcBounds.bottom - gapLarge
        }
    }

    // Geometry of one ring: the top line's x range and y, plus the square that bounds its left
    // half-circle.
    data class GridCoordinates(
            var xStartOfLineSegment: Float = 0f,
            var xEndOfLineSegment: Float = 0f,
            var yPositionOfLineSegment: Float = 0f,
            val arcBounds: RectF = RectF()) {
        fun getRadius(): Float {
            // Half the height of the arc bounds, which is also half the width because the bounds
            // are square.
            return abs(this.arcBounds.top - this.arcBounds.bottom) / 2
        }
    }

    // Holds the bound state: absolute values are km, relative values are 0–1 shares of the
    // largest, and animated values are the fill fractions onDraw uses.
    data class Model(
            var systemOfUnit: UnitSystem = UnitSystem.METRIC,
            var unitCurrent: String = "",
            var unitAverage: String = "",
            var unitRecord: String = "",
            var intervalCurrent: String = "",
            var intervalAverage: String = "",
            var intervalRecord: String = "",
            var absoluteValueCurrent: Double = 0.0,
            var absoluteValueAverage: Double = 0.0,
            var absoluteValueRecord: Double = 0.0,
            var relativeValueCurrent: Float = 0.0f,
            var relativeValueAverage: Float = 0.0f,
            var relativeValueRecord: Float = 0.0f,
            var animatedValueCurrent: Float = 0.0f,
            var animatedValueAverage: Float = 0.0f,
            var animatedValueRecord: Float = 0.0f,
            var animating: AtomicBoolean = AtomicBoolean(false),
            var ready: AtomicBoolean = AtomicBoolean(false),
            var displaying: Boolean = false
    )

    companion object {
        /**
         * In Android's clockwise angles, 90° is straight down and a 180° sweep reaches straight
         * up.
         */
        private const val START_FROM_BOTTOM = 90f
        private const val MAX_SWEEP_ANGLE = 180f
        private const val START_INDEX =0

        /**
         * Minimum arc size in pixels, used by both onMeasure and onSizeChanged.
         */
        private const val MIN_ARC_WIDTH = 20f
        private const val MIN_ARC_HEIGHT = 20f
    }

}
