/*
 * Exposes the stored user as LiveData, built from the repository's user flow on first access, and
 * sets state to Error whenever handleError runs; dismissError passes on the base error.
 */
package app.profile.edit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import app.bike.repository.UserRepository
import app.ui.base.BaseViewModel

class UserInfoViewModel(val repository: UserRepository) : BaseViewModel() {

    val state = MutableLiveData<ViewState>()
    val userState by lazy { repository.userFlow.asLiveData() }

    /** The save errors, which reset the dialog's button. */
    val dismissError get() = error

    override fun handleError(throwable: Throwable) {
        super.handleError(throwable)
        state.value = ViewState.Error
    }
}
