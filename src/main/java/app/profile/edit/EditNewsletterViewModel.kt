package app.profile.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import app.bike.User
import app.bike.repository.UserRepository
import app.ui.base.BaseViewModel
import kotlinx.coroutines.flow.catch

class EditNewsletterViewModel( private val userRepository: UserRepository) : BaseViewModel() {

  val userState = MutableLiveData<ViewState>()

  /**
   * Keeps base error handling and also tells observers the load failed.
   */
  override fun handleError(throwable: Throwable) {
    super.handleError(throwable)
    userState.value = ViewState.Error
  }

  /**
   * Built lazily so the repository flow is collected only once the user LiveData is first read.
   */
  val user: LiveData<User?> by lazy {
    userRepository.userFlow
        .catch(UserFlowErrorHandler(this))
        .asLiveData()
  }

  fun updateNewsletter(user: User) = launchCoroutine {
    userState.value = ViewState.Loading
    userRepository.saveNewsletter(user)
    userState.value = ViewState.Success
  }

}
