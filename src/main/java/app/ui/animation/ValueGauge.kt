/*
 * Custom view that draws a vertical gauge at the horizontal centre: a gray grid line spanning the
 * padded height, overlaid by a black fill line that rises from the bottom in proportion to value.
 * onSizeChanged stores the size and offsets into the PileModel, and onDraw reads them from it, so
 * drawing relies on a size pass having run first. Setting value redraws the view; setting label or
 * excessBy does not.
 */
package app.ui.animation

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.lorverex.mystromer.R
import kotlin.math.max

class ValueGauge @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {

    private val gridColor = ContextCompat.getColor(context, R.color.brandGray_01)
    private val gridStrokeWidth = context.resources.getDimension(R.dimen.lorverex_grid_stroke_width)

    private val fillColor = ContextCompat.getColor(context, R.color.black)
    private val fillStrokeWidth = context.resources.getDimension(R.dimen.lorverex_fill_stroke_width)

    private val gridPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Holds both the values set by callers and the geometry cached from the last size change.
     */
    private val pile = PileModel()

    /**
     * The label is only stored in the model; nothing in this view draws it, and setting it does
     * not invalidate.
     */
    var label: CharSequence
        get() = pile.label
        set(value) {
            pile.label = value
        }

    var value: Float
        get() = pile.value
        set(value) {
            pile.value = value
            invalidate()
        }

    /**
     * value defaults to 1, a full gauge; excessBy 0.05 keeps 5% of the drawable height empty above
     * the fill even at value 1.
     */
    data class PileModel(
        var label: CharSequence = "",
        var value: Float = 1f,

        var availableWidth: Int = 0,
        var availableHeight: Int = 0,

        var leftOffset: Float = 0f,
        var topOffset: Float = 0f,
        var bottomOffset: Float = 0f,

        var excessBy: Float = 0.05f
    )

    init {
        gridPaint.color = gridColor
        gridPaint.strokeWidth = gridStrokeWidth

        fillPaint.color = fillColor
        fillPaint.strokeWidth = fillStrokeWidth
    }

    /**
     * Takes effect only on the next redraw, since no invalidate is requested here.
     */
    fun setExcessBy(excessBy: Float) {
        pile.excessBy = excessBy
    }

    override fun onDraw(canvas: Canvas) {
        pile.apply {
            val availableHV = availableHeight - bottomOffset - topOffset
            // excessBy trims the top of the drawable height; e.g. height 200 with padding 10 top
            // and bottom gives 180, minus 5% gives 171, and value 0.5 fills 85.5 pixels. Values
            // below 0 or above 1 are not clamped.
            val resultHV = (availableHV - (availableHV * excessBy)) * value

            canvas.drawLine(
                leftOffset, topOffset, leftOffset, availableHeight - bottomOffset, gridPaint
            )
            // Drawn after the grid line so the fill covers it; screen y grows downward, so
            // subtracting resultHV from the bottom makes the fill rise.
            canvas.drawLine(
                leftOffset, availableHeight - bottomOffset, leftOffset,
                availableHeight - bottomOffset - resultHV, fillPaint
            )
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        pile.apply {
            availableWidth = w
            availableHeight = h
            // Both lines sit at half the full width, so left and right padding do not shift them.
            leftOffset = w / 2.toFloat()
            topOffset = paddingTop.toFloat()
            bottomOffset = paddingBottom.toFloat()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredWidth = paddingLeft + paddingRight + suggestedMinimumWidth
        val desiredHeight = paddingTop + paddingBottom + suggestedMinimumHeight

        val measuredWidth = View.MeasureSpec.getSize(
            View.resolveSizeAndState(desiredWidth, widthMeasureSpec, 1)).toFloat()
        // Width never falls below the wider stroke plus horizontal padding, so both lines stay
        // visible.
        val maxRequiredWidth = max(gridPaint.strokeWidth,
            fillPaint.strokeWidth) + paddingLeft + paddingRight

        val measuredHeight = View.MeasureSpec.getSize(
            View.resolveSizeAndState(desiredHeight, heightMeasureSpec, 1)).toFloat()
        // Height is at least 100 pixels whatever the measure spec allows.
        val maxRequiredHeight = 100f

        val maxWidth = max(maxRequiredWidth, measuredWidth)
        val maxHeight = max(maxRequiredHeight, measuredHeight)

        setMeasuredDimension(maxWidth.toInt(), maxHeight.toInt())
    }
}
