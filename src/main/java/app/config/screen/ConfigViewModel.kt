/*
 * Connects a bike configuration screen to the bike repository, both to show bike state and to send
 * setting changes. The repository's bike list and selection are merged with its pending fetch
 * states into one view state per emission, which the screen observes as LiveData. A second
 * LiveData keeps only transitions that the predicate judges a failed settings fetch. Each setter
 * runs in its own coroutine, moves updateState to Loading, awaits the repository write and then
 * sets Completed. Private extensions at the end reorder arguments to match the repository's
 * setters.
 */
package app.config.screen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import app.bike.Bike
import app.bike.BikeDetailStates
import app.bike.UnitSystem
import app.bike.repository.BikeRepository
import app.bike.repository.fetchSelectedBikeSettings
import app.bike.repository.setAutoLock
import app.bike.repository.setClockFormat
import app.bike.repository.setLanguage
import app.bike.repository.setMotorTuning
import app.bike.repository.setNickName
import app.bike.repository.setSensorsSetting
import app.bike.repository.setSystemOfUnit
import app.ui.FlowFilter
import app.ui.base.BaseViewModel
import com.lorverex.mystromer.domain.model.AutoPowerOffTime
import com.lorverex.mystromer.domain.model.ClockFormat
import com.lorverex.mystromer.domain.model.Language
import kotlinx.coroutines.Dispatchers.Unconfined
import kotlinx.coroutines.channels.Channel.Factory.UNLIMITED
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

class ConfigViewModel(private val bikeRepository: BikeRepository) : BaseViewModel() {

    /**
     * Backed by the same repository flow as viewStateFlow, but gives the raw bikes-and-selection
     * value without fetch states.
     */
    val bikeState = bikeRepository.bikesAndSelectedBike.asLiveData()
    /**
     * Shared by every setter, so with overlapping writes the first to finish sets Completed while
     * later ones are still running.
     */
    val updateState = MutableLiveData<UiState>(UiState.Idle)
    /**
     * Re-emits whenever either the bike list, the selection or any pending fetch state changes.
     * The fetch states are taken unconfined, in the writer's thread, into a buffer: the StateFlow
     * alone hands on only the latest, so a fast Loading then Fail reached the filter as one Fail.
     */
    val viewStateFlow =
        bikeRepository.bikesAndSelectedBike.combine(bikeRepository.pendingFetchState.buffer(UNLIMITED).flowOn(Unconfined)) { bikesAndSelectedBike, bikeFetchStateMap ->
            val bikeItems = bikesAndSelectedBike.bikes.map { bike ->
                val state = bikeFetchStateMap.states[bike.bikeId]
                BikeItem(bike, state)
            }
            ConfigViewState(bikeItems, bikesAndSelectedBike.selectedBikeId)
        }
    val viewState = viewStateFlow.asLiveData()
    val notReachableViewState: LiveData<ConfigViewState> =
        FlowFilter(viewStateFlow) { prev, next ->
            // True when fetching the settings of the same selected bike failed and left all its settings unset
            (prev == null || prev.selectedBikeId == next.selectedBikeId) &&
                    prev?.getSelectedBike()?.info == BikeDetailStates.BikeDetailState.Loading(BikeDetailStates.BikeFetchAction.FETCH_SETTINGS_FOR_SELECTED_BIKE) &&
                    next.getSelectedBike()?.info is BikeDetailStates.BikeDetailState.Fail &&
                    next.getSelectedBike()?.bike?.userTorqueSensitivity == null &&
                    next.getSelectedBike()?.bike?.tuningSpeed == null &&
                    next.getSelectedBike()?.bike?.sensorLevel == null
        }.asLiveData()

    sealed class UiState {
        object Idle : UiState()
        object Loading : UiState()
        object Completed : UiState()
    }

    /**
     * Callers pass the lock flag before the delay; the private wrapper below swaps them for the
     * repository.
     */
    fun setAutoLock(bike: Bike, lockState: Boolean, timeDelay: AutoPowerOffTime) {
        launchCoroutine {
            updateState.value = UiState.Loading
            bikeRepository.setAutoLock(bike, lockState, timeDelay)
            updateState.value = UiState.Completed
        }
    }

    fun selectBike(bike: Bike) {
        launchCoroutine {
            // saveSelectedBikeId stores the chosen bike as the selected one before its settings are fetched.
            bikeRepository.saveSelectedBikeId(bike.bikeId)
            // Calls this view model's own method, which launches a separate coroutine, so the
            // fetch is started rather than awaited here.
            fetchSettingsForSelectedBike()
        }
    }

    fun fetchSettingsForSelectedBike() {
        launchCoroutine {
            // The explicit repository receiver resolves this to the private extension below, not
            // back to this method.
            bikeRepository.fetchSettingsForSelectedBike()
        }
    }

    fun setClockFormat(bike: Bike, format: ClockFormat) {
        launchCoroutine {
            updateState.value = UiState.Loading
            bikeRepository.setClockFormat(bike, format)
            updateState.value = UiState.Completed
        }
    }

    fun setLanguage(bike: Bike, language: Language) {
        launchCoroutine {
            updateState.value = UiState.Loading
            bikeRepository.setLanguage(bike, language)
            updateState.value = UiState.Completed
        }
    }

    fun setSystemOfUnit(bike: Bike, systemOfUnit: UnitSystem) {
        launchCoroutine {
            updateState.value = UiState.Loading
            bikeRepository.setSystemOfUnit(bike, systemOfUnit)
            updateState.value = UiState.Completed
        }
    }

    /**
     * The three slider values are sent together, so changing one still resends the other two.
     */
    fun setMotorTuning(bike: Bike, speed: Int, torque: Int, agility: Int) {
        launchCoroutine {
            updateState.value = UiState.Loading
            bikeRepository.setMotorTuning(bike.bikeId, speed, torque, agility)
            updateState.value = UiState.Completed
        }
    }

    fun setNickName(bike: Bike, name: String) {
        launchCoroutine {
            updateState.value = UiState.Loading
            bikeRepository.setNickName(bike.bikeId, name)
            updateState.value = UiState.Completed
        }
    }

    fun setSensorsSetting(bike: Bike, pedalSensor: Int, brakeSensor: Int) {
        launchCoroutine {
            updateState.value = UiState.Loading
            bikeRepository.setSensorsSetting(bike.bikeId, pedalSensor, brakeSensor)
            updateState.value = UiState.Completed
        }
    }

}

// The sensor level is the bike's recuperation level offset
private val Bike.sensorLevel get() = recupLevelUserOffset

/**
 * Gives the repository's selected-bike fetch the name this view model uses for the same action.
 */
private suspend fun BikeRepository.fetchSettingsForSelectedBike() = fetchSelectedBikeSettings()

// The repository's setters in the argument order used here
private suspend fun BikeRepository.setAutoLock(bike: Bike, lockState: Boolean, timeDelay: AutoPowerOffTime) =
    setAutoLock(bike, timeDelay, lockState)

/**
 * The bike id moves from first to last, and the differing parameter types keep this call from
 * resolving to itself.
 */
private suspend fun BikeRepository.setMotorTuning(bikeId: Long, speed: Int, torque: Int, agility: Int) =
    setMotorTuning(speed, torque, agility, bikeId)

/**
 * Name and id are swapped; with parameter types (Long, String) against (String, Long) the inner
 * call cannot resolve back to this wrapper.
 */
private suspend fun BikeRepository.setNickName(bikeId: Long, name: String) = setNickName(name, bikeId)

/**
 * Besides moving the id last, this swaps the sensors: the brake value goes first and the pedal
 * value second.
 */
private suspend fun BikeRepository.setSensorsSetting(bikeId: Long, pedalSensor: Int, brakeSensor: Int) =
    setSensorsSetting(brakeSensor, pedalSensor, bikeId)
