/*
 * Turns repository flows into LiveData for the home screen and starts two background loads when
 * created. selectedBike mirrors the repository's bike flow, and bikeFetchState combines the
 * fetch-state map with the selected bike id. The GDPR load sets gdprState only when it returns a
 * value. User actions run through launchCoroutine or the liveData builder.
 */
package app.feature.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import app.bike.Bike
import app.bike.repository.*
import app.ui.base.BaseViewModel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext

class HomeViewModel(
    val bikeRepository: BikeRepository,
    val userRepository: UserRepository,
    private val dataProtectionRepository: DataProtectionRepository,
) : BaseViewModel() {

    val selectedBike = bikeRepository.bikesAndSelectedBike.asLiveData()

    /**
     * Recomputes when either the state map or the selected id changes; states[id] gives null if
     * the selected bike has no entry.
     */
    val bikeFetchState = combine(
        bikeRepository.bikeFetchState,
        bikeRepository.selectedBikeIdFlow()
    ) { states, id -> states.states[id] }.asLiveData()

    val gdprState = MutableLiveData<GdprVersionState>()

    init {
        launchCoroutineSilentError {
            // A null result returns early, so gdprState gets no value and no dialog is requested.
            val dataProtection = withContext(dataProtectionRepository.dispatchersProvider.io()) {
                dataProtectionRepository.latestGdprFetcher()
            } ?: return@launchCoroutineSilentError

            gdprState.value = GdprVersionState(
                showGdprDialog = true,
                gdpr = dataProtection,
            )
        }

        // Runs alongside the GDPR load and discards the fetched profile.
        launchCoroutineSilentError {
            withContext(userRepository.dispatchersProvider.io()) {
                userRepository.latestProfileFetcher()
            }
        }
    }

    /**
     * Through launchCoroutine, so a lost session (Unauthorized) reaches the error handler.
     */
    fun fetchInitialBikes() = launchCoroutine { bikeRepository.fetchInitialBikesData() }

    fun updateSelectedBike() = launchCoroutine { bikeRepository.reloadSelectedBike() }

    fun selectBike(bike: Bike) = launchCoroutine { selectBike(this@HomeViewModel, bike) }

    /**
     * Each call builds a new LiveData, whose block runs only once it is observed.
     */
    fun setLockState(bikeId: Long, locked: Boolean) = liveData { setLock(this@HomeViewModel, bikeId, locked) }
}
