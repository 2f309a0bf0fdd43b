package com.lorverex.mystromer.common.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicatorSpec
import com.google.android.material.progressindicator.IndeterminateDrawable
import com.lorverex.mystromer.R

/**
 * Action button with the states its screens drive: idle (its own label), loading (a spinner, no
 * clicks), success and error. A success can run an action after a short delay, e.g. closing the
 * dialog it saved.
 */
class STButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.materialButtonStyle
) : MaterialButton(context, attrs, defStyleAttr) {

    /**
     * The text the button had before its first state change, so idle and loading return to it
     * after the success or error text.
     */
    private var label: CharSequence? = null

    fun showIdle() {
        // Before any state change label is still null, so the current text is used.
        show(label ?: text, true)
    }

    fun showLoading() {
        show(label ?: text, false)
        // Set after show, which always clears the icon.
        icon = IndeterminateDrawable.createCircularDrawable(context, CircularProgressIndicatorSpec(context, null))
    }

    fun showSuccess() {
        show(context.getString(R.string.st_button_success), false)
    }

    fun showError() {
        show(context.getString(R.string.st_button_error), true)
    }

    // The theft dialog's names for showLoading and showError
    fun setLoading() = showLoading()

    fun setError() = showError()
    /** Names the profile editors' decompiled observers use for idle, loading and success. */
    fun reset() = showIdle()

    fun showProgress() = showLoading()

    fun startLoading() = showLoading()

    fun complete() = showSuccess()

    fun setSuccessWithDelayedAction(action: () -> Unit) {
        showSuccess()
        // Runs 1000 ms after the success text appears, whatever state the button is in by then.
        postDelayed({ action() }, SUCCESS_DELAY_MS)
    }

    /**
     * Dims the label while the button is disabled.
     */
    fun setTextColorForState(enabled: Boolean) {
        // An alpha of 97 out of 255 is about 38% opacity.
        setTextColor(textColors.withAlpha(if (enabled) 255 else DISABLED_ALPHA))
    }

    private fun show(text: CharSequence, clickable: Boolean) {
        // Captured on the first call only; text set from outside later is not picked up as the
        // label.
        if (label == null) label = this.text
        // A replaced spinner would keep animating unseen, so it is stopped first.
        icon?.setVisible(false, false)
        icon = null
        this.text = text
        // Only clicks are blocked; isEnabled is unchanged, so the button does not look disabled.
        isClickable = clickable
    }

    companion object {
        private const val SUCCESS_DELAY_MS = 1000L
        private const val DISABLED_ALPHA = 97
    }
}
