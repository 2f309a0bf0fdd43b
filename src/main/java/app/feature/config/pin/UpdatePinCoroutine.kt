/*
 * Stores a new PIN once its confirmation matches. The view model state goes to Loading,
 * SetPinCoroutine runs on the bike repository's IO dispatcher, and the state then goes to Done. A
 * mismatch resets the state to Ready. If the call throws, the state stays at Loading.
 */
package app.feature.config.pin

import app.bike.repository.SetPinCoroutine
import app.feature.config.pin.PinSettingViewModel.PinSettingState
import kotlinx.coroutines.withContext

suspend fun updatePinCoroutine(
    newPin: LinkedHashSet<Int>,
    confirm: LinkedHashSet<Int>,
    viewModel: PinSettingViewModel,
    activationTime: Long,
) {

    // The confirmation must repeat the digits in the same order.
    if (newPin.toList() != confirm.toList()) {
        viewModel.state.value = PinSettingState.Ready
        return
    }

    // Joins the digits with no separators, so 1,2,3,4 becomes "1234".
    val pin = newPin.joinToString(separator = "", prefix = "", postfix = "")

    viewModel.state.value = PinSettingState.Loading(newPin = newPin, confirmPin = confirm)
    val bikeRepository = viewModel.bikeRepository
    withContext(bikeRepository.dispatchers.io) {
        SetPinCoroutine(
            pin = pin,
            bikeId = activationTime,
            bikeRepository = bikeRepository,
        )
    }

    viewModel.state.value = PinSettingState.Done
}
