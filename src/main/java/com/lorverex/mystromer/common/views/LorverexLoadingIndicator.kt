package com.lorverex.mystromer.common.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The app's spinning loading indicator; screens show and hide it through its visibility.
 */
class LorverexLoadingIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ProgressBar(context, attrs) {

    /**
     * GONE also frees the indicator's space in the layout; it is shown again by setting
     * visibility.
     */
    fun hide() {
        visibility = GONE
    }
}
