package com.lorverex.mystromer.feature.home

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.bike.Bike
import com.lorverex.mystromer.R

/**
 * The selected bike's state at a glance: its battery level as a bar, and a note while the bike is
 * in theft mode.
 */
class BikeStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * ProgressBar clamps progress to 0..max, so values above 100 show a full bar.
     */
    val batteryBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply { max = 100 }

    val theftText = TextView(context).apply {
        setText(R.string.bikeStateTheft_home)
        setTextColor(context.getColor(R.color.theft_home))
    }

    init {
        orientation = VERTICAL
        addView(batteryBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(theftText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setBike(bike: Bike) {
        // An unknown level shows an empty bar.
        batteryBar.progress = bike.batterySoc ?: 0
        // Only an explicit true shows the note; false and null hide it.
        theftText.visibility = if (bike.theftFlag == true) View.VISIBLE else View.GONE
    }
}
