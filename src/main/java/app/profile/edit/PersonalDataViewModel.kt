/*
 * Holds the personal-data screen's user, unit settings and save state. userAndUnits combines the
 * user flow with the size and weight units read from one data store into a UserAndUnits, first
 * once all three have emitted, then on any change. An upstream failure goes to handleError, which
 * sets state to Error, and the flow then completes.
 */
package app.profile.edit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import app.bike.UserAndUnits
import app.bike.repository.UserRepository
import app.data.store.UserSizeUnitFlow
import app.data.store.UserWeightUnitFlow
import app.ui.base.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine

class PersonalDataViewModel(val repository: UserRepository) : BaseViewModel() {
    val state = MutableLiveData<ViewState>()

    /** The save state under the name the fragment observes. */
    val userState get() = state

    override fun handleError(throwable: Throwable) {
        super.handleError(throwable)
        state.value = ViewState.Error
    }

    val userAndUnits = combine(
        repository.userFlow,
        UserSizeUnitFlow(repository.userDataStore.dataStore.data),
        UserWeightUnitFlow(repository.userDataStore.dataStore.data),
        ::UserAndUnits,
    )
        .catch {
            handleError(it)
        }.asLiveData()
}
