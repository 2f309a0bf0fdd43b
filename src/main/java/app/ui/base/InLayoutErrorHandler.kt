package app.ui.base

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.lorverex.mystromer.R

class InLayoutErrorHandler<T : BaseViewModel>(
    activity: BaseDialogActivity,
    lifecycleOwner: LifecycleOwner,
    viewModel: T,
    private val errorContainer: ViewGroup?
) : ErrorHandler<T>(
    activity,
    lifecycleOwner,
    viewModel
) {
    /**
     * Shows the error inside the layout when the views are present and falls back to the dialog
     * otherwise.
     */
    override fun showError(t: Throwable) {
        var tvErrorTitle: TextView? = activity.findViewById(R.id.tv_error_title)
        var tvErrorText: TextView? = activity.findViewById(R.id.tv_error_text)

        var error: View? = activity.findViewById(R.id.incl_error)
        // A given container takes priority over views found in the activity, so several screens
        // can each host their own error block.
        if (errorContainer != null) {
            error = errorContainer
            tvErrorTitle = errorContainer.findViewById(R.id.tv_error_title)
            tvErrorText = errorContainer.findViewById(R.id.tv_error_text)
        }

        // All three views are needed; if any is missing, the dialog is used instead of showing a
        // partial banner.
        if (tvErrorTitle != null && tvErrorText != null && error != null) {
            val errorDto = createErrorDto(t, activity)
            tvErrorTitle.text = errorDto.title
            tvErrorText.text = errorDto.text
            error.visibility = View.VISIBLE
            // The banner hides itself after 5000 ms through HideViewRunnable.
            // Only the activity's own banner does: a block the screen hosts (errorContainer) stays
            // while its error is held, as the chooser means, which hides it on the next save.
            if (errorContainer == null)
                error.handler.postDelayed(HideViewRunnable(error), 5000)
        } else {
            super.showError(t)
        }
    }
}
