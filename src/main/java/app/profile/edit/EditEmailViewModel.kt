/*
 * Holds the two e-mail inputs as state flows, combines them into a submit flag, and saves the
 * address through UserRepository. Validation runs only while isSubmitEnabled is collected, and
 * each run also updates the two validity fields. A save moves emailResult to InitialState and then
 * SuccessState, or to IdleState when an error is handled.
 */
package app.profile.edit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.bike.UserAccount
import app.bike.repository.UserRepository
import app.ui.base.BaseViewModel
import app.ui.state.ViewState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import java.util.regex.Pattern

class EditEmailViewModel(val userRepository: UserRepository) : BaseViewModel() {

    var isEmailValid = false
    var isConfirmValid = false

    val emailResult = MutableLiveData<ViewState<Unit>>()
    val currentEmail by lazy { userRepository.userFlow.asLiveData() }
    val emailInput = MutableStateFlow("")
    val confirmInput = MutableStateFlow("")


    val isSubmitEnabled = combine(emailInput, confirmInput) { email, confirm ->

        val pattern = (
            "[A-Z0-9a-z]([A-Z0-9a-z._%+-]{0,30}[A-Z0-9a-z])?" +
                "@" +
                "([A-Z0-9a-z]([A-Z0-9a-z-]{0,30}[A-Z0-9a-z])?\\.){1,5}" +
                "[A-Za-z]{2,8}"
            )

        isEmailValid = Pattern.compile(pattern).matcher(email).matches()
        isConfirmValid = Pattern.compile(pattern).matcher(confirm).matches()
        val emailEquals = email == confirm
        isEmailValid && isConfirmValid && emailEquals
    }

    /** The same flow under the name the e-mail collector reads. */
    val submitEnabled get() = isSubmitEnabled

    fun updateEmail(user: UserAccount) {
        launchCoroutine {
            // InitialState comes first so that the dialog disables submit, and SuccessState is
            // reached only if saveEmail returns without throwing.
            emailResult.value = ViewState.InitialState
            // The first field's value is written into the given user object itself before it is
            // saved.
            user.email = emailInput.value
            userRepository.saveEmail(user)
            emailResult.value = ViewState.SuccessState(Unit)
        }
    }

    override fun handleError(t: Throwable) {
        super.handleError(t)
        emailResult.value = ViewState.PendingState.IdleState
    }

}
