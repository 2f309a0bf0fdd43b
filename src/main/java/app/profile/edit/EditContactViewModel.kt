/*
 * Holds the phone and mobile inputs for editing a contact, checks both against the same phone
 * pattern as they change, and launches the save. Typed text goes into the two state flows.
 * submitEnabled combines them and records each field's validity. updateProfile hands the user to
 * ContactUpdater, and errors set the error state.
 */
package app.profile.edit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import app.bike.User
import app.bike.repository.UserRepository
import app.ui.base.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import java.util.regex.Matcher
import java.util.regex.Pattern

class EditContactViewModel(internal val userRepository: UserRepository) :
    BaseViewModel() {

    val state = MutableLiveData<ViewState>()
    /**
     * Built on first access, so the repository flow is not turned into LiveData until something
     * reads user.
     */
    val user by lazy { userRepository.userFlow.asLiveData() }
    /** The phone number as typed; [emailConfirm] holds the mobile number. */
    val email = MutableStateFlow("")
    val emailConfirm = MutableStateFlow("")
    /**
     * Written as a side effect of submitEnabled, so these only hold current values once that flow
     * is being collected.
     * [emailValid] is the phone check, [emailConfirmValid] the mobile check.
     */
    var emailValid = false
    var emailConfirmValid = false

    /**
     * Example: an empty phone and a valid mobile give true. Both empty give false, because at
     * least one number must be filled in. Any non-empty value that fails the pattern gives false.
     */
    val submitEnabled: Flow<Boolean> =
        email.combine(emailConfirm) { emailValue, confirmValue ->

            val emailEmpty = emailValue.isEmpty()
            val emailPattern =
                Pattern.compile("^(([+][(]?[0-9]{1,3}[)]?)|([(]?[0-9]{4}[)]?))\\s*[)]?[-\\s\\.]?[(]?[0-9]{1,3}[)]?([-\\s\\.]?[0-9]{3})([-\\s\\.]?[0-9]{3,4})\$")
            val emailMatcher: Matcher = emailPattern.matcher(emailValue)

            val confirmEmpty = confirmValue.isEmpty()
            val passwordPattern =
                Pattern.compile("^(([+][(]?[0-9]{1,3}[)]?)|([(]?[0-9]{4}[)]?))\\s*[)]?[-\\s\\.]?[(]?[0-9]{1,3}[)]?([-\\s\\.]?[0-9]{3})([-\\s\\.]?[0-9]{3,4})\$")
            val passwordMatcher: Matcher = passwordPattern.matcher(confirmValue)

            emailValid = emailMatcher.matches() || emailEmpty
            emailConfirmValid = passwordMatcher.matches() || confirmEmpty

            emailValid && emailConfirmValid && (!emailEmpty || !confirmEmpty)
        }

    fun updateProfile(user: User) = launchCoroutine { ContactUpdater(this@EditContactViewModel, user).update() }

    override fun handleError(throwable: Throwable) {
        super.handleError(throwable)
        state.value = ViewState.Error
    }
}
