package app.profile.edit

/**
 * One-shot save states of the profile editors (e.g. EditContactViewModel.state); within this
 * package the plain name ViewState means these, unlike the generic app.ui.state.ViewState.
 */
sealed class ViewState {
    /**
     * Each state is a data-free object, so an error carries no detail for the screen.
     */
    object Loading : ViewState()
    object Error : ViewState()
    object Success : ViewState()
}
