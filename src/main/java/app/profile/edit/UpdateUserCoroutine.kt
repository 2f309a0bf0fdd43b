package app.profile.edit

import app.bike.User

class UpdateUserCoroutine(private val viewModel: EditAddressViewModel, private val user: User) {

  /**
   * Success is set only if saveAddress returns normally; a thrown error leaves the state at
   * Loading.
   */
  suspend fun invoke() {
    viewModel.state.value = ViewState.Loading
    viewModel.repository.saveAddress(user)
    viewModel.state.value = ViewState.Success
  }
}
