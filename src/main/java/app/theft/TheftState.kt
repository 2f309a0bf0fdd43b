/*
 * Three singleton UI states that the theft view model posts to its LiveData.
 */
package app.theft

sealed class TheftState {
    object LoadingState : TheftState()
    object ErrorState: TheftState()
    object SuccessState: TheftState()
}
