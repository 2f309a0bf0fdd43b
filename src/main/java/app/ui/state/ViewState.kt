package app.ui.state

/**
 * Screen state: initial, pending, success with data, or error with its throwable.
 */
sealed class ViewState<out T> {

    object InitialState : ViewState<Nothing>()

    sealed class PendingState<T> : ViewState<T>() {
        object IdleState : PendingState<Nothing>()
    }

    data class SuccessState<out T>(
            val data: T) : ViewState<T>()

    data class ErrorState(
            val t: Throwable) : ViewState<Nothing>()
}
