/*
 * Closed set of three event objects: loading, error and success.
 */
package app.profile.edit

sealed class UiEvent {
    object LoadingEvent : UiEvent()
    object ErrorEvent : UiEvent()
    object SuccessEvent : UiEvent()
}
