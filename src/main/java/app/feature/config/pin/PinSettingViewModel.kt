package app.feature.config.pin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import app.bike.BikesAndSelectedBike
import app.bike.repository.BikeRepository
import app.ui.base.BaseViewModel

class PinSettingViewModel(
    @JvmField
    val mode: Int,
    val bikeRepository: BikeRepository
) : BaseViewModel() {

    /**
     * Starts Idle; never null from this initial value, though the error mapping still handles
     * null.
     */
    @JvmField
    val state = MutableLiveData<PinSettingState>(PinSettingState.Idle)

    val status: LiveData<BikesAndSelectedBike> = bikeRepository
        .bikesAndSelectedBike
        .asLiveData()

    // On an error while loading, return to the second input so it can be retried
    val submitError: LiveData<Throwable> = error.map { throwable: Throwable ->
        state.value = when (val v = state.value) {
            is PinSettingState.Done,
            is PinSettingState.Idle,
            is PinSettingState.Ready,
            is PinSettingState.PinFirstInput,
            is PinSettingState.PinSecondInput,
            null -> v
            is PinSettingState.Loading -> {
                // Keeps the entered digits and sets canContinue so the user can resubmit without
                // redrawing.
                PinSettingState.PinSecondInput(v.setToAddPin, v.firstInput, true)
            }
        }
        // The state change runs only while submitError is observed, since map is lazy.
        throwable
    }

    /**
     * Compares the confirmation with the first entry and sends the PIN to the selected bike.
     */
    fun confirmationButtonClicked(firstInput: LinkedHashSet<Int>, confirmation: LinkedHashSet<Int>, bikeId: Long) {
        launchCoroutine {
            updatePinCoroutine(firstInput, confirmation, this@PinSettingViewModel, bikeId)
        }
    }

    /** handleError under the name the submit listener calls. */
    fun onError(throwable: Throwable) = handleError(throwable)

    sealed class PinSettingState {
        object Idle : PinSettingState()
        object Ready : PinSettingState()
        object Done : PinSettingState()

        /**
         * canContinue is var, so it can change without emitting a new state.
         */
        data class PinFirstInput(
            @JvmField
            val setToAddPin: LinkedHashSet<Int>,
            @JvmField
            var canContinue: Boolean
        ) : PinSettingState()

        data class PinSecondInput(
            @JvmField
            val setToAddPin: LinkedHashSet<Int>,
            @JvmField
            val firstInput: LinkedHashSet<Int>,
            @JvmField
            var canContinue: Boolean
        ) : PinSettingState()

        data class Loading(
            val setToAddPin: LinkedHashSet<Int>,
            val firstInput: LinkedHashSet<Int>
        ) : PinSettingState() {
            companion object {
                // The name updatePinCoroutine uses: the confirmation is kept as setToAddPin.
                operator fun invoke(newPin: LinkedHashSet<Int>, confirmPin: LinkedHashSet<Int>) = Loading(confirmPin, newPin)
            }
        }
    }

}
