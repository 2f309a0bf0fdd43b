package app.cybero

import app.bike.repository.BikeRepository
import app.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

internal class CybeRoViewModel(internal val bikeRepository: BikeRepository) : BaseViewModel() {
    /**
     * Read by the fragment when choosing the field tint; kept in sync with enabledFlow.
     */
    var codeValid = false
    val enabledFlow = MutableStateFlow(false)
}
