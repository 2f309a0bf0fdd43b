/*
 * Watches a view model's error LiveData for the owner's lifecycle, starting at construction, and
 * shows each error as a dialog whose title and text come from createErrorDto.
 */
package app.ui.base

import androidx.lifecycle.LifecycleOwner

open class ErrorHandler<T : BaseViewModel>(
    @JvmField
    internal val activity: BaseDialogActivity,
    internal val lifecycleOwner: LifecycleOwner,
    internal val viewModel: T
) {
    init {
        viewModel.error.observe(lifecycleOwner, ErrorHandlingObserver(this))
    }

    open fun showError(t: Throwable) {
        val errorDto = createErrorDto(t, activity)
        activity.showDialog(errorDto.title, errorDto.text)
    }
}
