package app.profile.edit

import app.bike.User

suspend fun PersonalDataViewModel.updateUserJob(user: User) {
    // Loading is set before the suspending save; if it throws, Success is never set.
    state.value = ViewState.Loading
    repository.savePersonalData(user)
    state.value = ViewState.Success
}
