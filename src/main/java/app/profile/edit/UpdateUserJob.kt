package app.profile.edit

import app.bike.User
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun PersonalDataViewModel.updateUserJob(user: User) {
    // Loading is set before the suspending save; if it throws, Success is never set.
    state.value = ViewState.Loading
    repository.savePersonalData(user)
    state.value = ViewState.Success
}

/** The job the Java save listener launches; its callers pass a null completion, which is unused. */
class UpdateUserJob(private val viewModel: PersonalDataViewModel, private val user: User, completion: Continuation<Unit>? = null) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = viewModel.updateUserJob(user)
}
