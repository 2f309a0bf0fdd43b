/*
 * Exposes the user and the bikes from their repositories as LiveData and calls getUser once when
 * created. BikeUnpairer and FaqUrlLoader reach bikeRepository through this view model.
 */
package app.profile.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.bike.Bike
import app.bike.User
import app.bike.repository.BikeRepository
import app.bike.repository.UserRepository
import app.ui.base.BaseViewModel

class ProfileViewModel(
    private val userRepository: UserRepository,
    internal val bikeRepository: BikeRepository
) : BaseViewModel() {

    init {
        launchCoroutine { userRepository.getUser() }
    }

    val user: LiveData<User?> = userRepository.userFlow.asLiveData()
    val bikes: LiveData<List<Bike>> = bikeRepository.bikesFlow.asLiveData()
}
