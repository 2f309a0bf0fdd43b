/*
 * Joins the stored user with the size and weight unit settings into UserAndUnits values, exposed
 * as LiveData.
 */
package app.profile.edit

import androidx.lifecycle.asLiveData
import app.bike.UserAndUnits
import app.bike.repository.UserRepository
import app.data.store.UserSizeUnitFlow
import app.data.store.UserWeightUnitFlow
import app.ui.base.BaseViewModel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.catch

class UserAccountViewModel(userRepository: UserRepository) : BaseViewModel() {

    /**
     * Combine emits once all three flows have emitted, then on any change. After a failure the
     * stream ends.
     */
    val userAndUnits =
		combine(
			userRepository.userFlow,
			UserSizeUnitFlow(userRepository.userDataStore.dataStore.data),
			UserWeightUnitFlow(userRepository.userDataStore.dataStore.data)
		) { user, sizeUnit, weightUnit ->
			UserAndUnits(user, sizeUnit, weightUnit)
		}.catch {
    		// Runs only when a flow fails.
    		handleError(it)
    	}.asLiveData()
}
