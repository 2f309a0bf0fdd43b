package app.profile.edit

import app.bike.User
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class UpdateUserCoroutine(private val viewModel: UserInfoViewModel, private val user: User, completion: Continuation<Unit>? = null) : suspend (CoroutineScope) -> Unit {

  /**
   * Success is set only if saveAddress returns normally; a thrown error leaves the state at
   * Loading.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.state.value = ViewState.Loading
    viewModel.repository.saveAddress(user)
    viewModel.state.value = ViewState.Success
  }
}
