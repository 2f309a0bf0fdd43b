package app.profile.edit

import app.bike.User
import kotlinx.coroutines.CoroutineScope

class UpdateUserCoroutine(private val viewModel: UserInfoViewModel, private val user: User) : suspend (CoroutineScope) -> Unit {

  /**
   * Success is set only if saveAddress returns normally; a thrown error leaves the state at
   * Loading.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.state.value = UiEvent.LoadingEvent
    viewModel.repository.saveAddress(user)
    viewModel.state.value = UiEvent.SuccessEvent
  }
}
