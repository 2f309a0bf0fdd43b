package com.lorverex.mystromer.feature.home.tripinfo

import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import app.bike.Bike
import app.bike.UnitSystem
import app.feature.home.tripinfo.ConsumeTouchListener
import app.feature.home.tripinfo.TripCycleClickListener
import app.feature.home.tripinfo.TripInfoDataHolder
import app.feature.home.tripinfo.TripInfoDialogClickListener
import com.lorverex.mystromer.R

/**
 * The trip card of the Home tab: one of the trip's distance, average speed and time at a time; a
 * tap on the values shows the next one, the info button opens the trip info dialog.
 */
class TripInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * Index into the trips array, 0 to 2; kept across setBike, so a refreshed bike shows the same
     * kind of value.
     */
    @JvmField var currentTripIndex = 0

    /** The running cycle animation, if any. */
    @JvmField var cycleAnimator: AnimatorSet? = null

    @JvmField val firstInfoView = TextView(context)
    /**
     * The value line, in the middle, is drawn larger, at 24 sp.
     */
    @JvmField val secondInfoView = TextView(context).apply { textSize = 24f }
    @JvmField val thirdInfoView = TextView(context)

    val values = LinearLayout(context).apply {
        orientation = VERTICAL
        addView(firstInfoView)
        addView(secondInfoView)
        addView(thirdInfoView)
    }

    val infoButton = ImageButton(context).apply {
        setImageResource(android.R.drawable.ic_dialog_info)
        setOnClickListener(TripInfoDialogClickListener(this@TripInfoView))
    }

    init {
        // Touches between the values and the button stay on the card.
        setOnTouchListener(ConsumeTouchListener.INSTANCE)
        // The values take the width left over; the button keeps its own size.
        addView(values, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(infoButton)
    }

    fun applyTripInfo(data: TripInfoDataHolder) {
        firstInfoView.text = data.label
        secondInfoView.text = data.value
        thirdInfoView.text = data.unit
    }

    fun setBike(bike: Bike) {
        val imperial = bike.systemOfUnit == UnitSystem.IMPERIAL
        // The array order must match the indices 0, 1 and 2 passed to each holder.
        val trips = arrayOf(
            TripInfoDataHolder(0, context.getString(R.string.tripDistance_home), bike.formatTripDistance(),
                context.getString(if (imperial) R.string.unitMiles else R.string.unitKM)),
            TripInfoDataHolder(1, context.getString(R.string.tripAverageSpeed_home), bike.formatTripAverageSpeed(),
                context.getString(if (imperial) R.string.unitMph else R.string.unitKMh)),
            TripInfoDataHolder(2, context.getString(R.string.tripTime_home), bike.formatTime(bike.tripTime, false),
                context.getString(R.string.tripTimeUnit_home)),
        )
        // Replaced on every setBike, so cycling shows this bike's values, not an earlier one's.
        values.setOnClickListener(TripCycleClickListener(this, trips))
        // currentTripIndex must lie in 0..2, or this throws ArrayIndexOutOfBoundsException.
        applyTripInfo(trips[currentTripIndex])
    }
}
