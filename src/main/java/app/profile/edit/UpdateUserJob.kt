package app.profile.edit

import app.bike.User
import kotlinx.coroutines.CoroutineScope

class UpdateUserJob(private val viewModel: PersonalDataViewModel, private val user: User) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Loading is set before the suspending save; if it throws, Success is never set.
    viewModel.state.value = UiEvent.LoadingEvent
    viewModel.repository.savePersonalData(user)
    viewModel.state.value = UiEvent.SuccessEvent
  }
}
