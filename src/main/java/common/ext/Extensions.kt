@file:JvmName("Extensions")

package common.ext

import android.widget.ProgressBar
import common.extensions.animateProgress

/**
 * Shows [value] of the range [min]..[max] on a bar of one step per [step]; null shows the first
 * step.
 */
fun ProgressBar.setSteppedValue(min: Int, max: Int, step: Int, value: Int?, animate: Boolean) {
    // The bar counts steps, not values: -50..50 by 10 gives a max of 10; a span not divisible by
    // step drops the remainder.
    this.max = (max - min) / step
    // E.g. -20 of -50..50 by 10 is (−20 + 50) / 10 = step 3.
    val steps = ((value ?: min) - min) / step
    if (animate) animateProgress(steps) else progress = steps
}

/**
 * The value of the range [min]..[max] that the bar shows, e.g. step 3 of -50..50 by 10 is -20.
 */
fun ProgressBar.getSteppedValue(min: Int, max: Int, step: Int): Int =
    (min + progress * step).coerceAtMost(max)
