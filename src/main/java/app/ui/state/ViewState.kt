package app.ui.state

/**
 * Screen state: initial, pending, success with data, or error with its throwable.
 */
sealed class ViewState<out T> {

    /** True before any result: the state emitted when work starts. */
    val isInitState: Boolean get() = this is InitialState

    object InitialState : ViewState<Nothing>()

    sealed class PendingState<T> : ViewState<T>() {
        object IdleState : PendingState<Nothing>()
    }

    data class SuccessState<out T>(
            val data: T) : ViewState<T>()

    data class ErrorState(
            val t: Throwable) : ViewState<Nothing>()
}
