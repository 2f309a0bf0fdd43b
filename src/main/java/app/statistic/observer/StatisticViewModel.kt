package app.statistic.observer

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.bike.UnitSystem
import app.bike.repository.BikeRepository
import app.ui.base.BaseViewModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * View model of the Statistics tab: the unit system its pile tabs show distances in.
 */
class StatisticViewModel(bikeRepository: BikeRepository) : BaseViewModel() {

    /**
     * The selected bike's unit system; metric while there is no bike or it has no setting.
     */
    val systemOfUnit: LiveData<UnitSystem> = bikeRepository.bikesAndSelectedBike
        .map { it.findSelectedBike()?.systemOfUnit ?: UnitSystem.METRIC }
        .distinctUntilChanged()
        .asLiveData()
}
