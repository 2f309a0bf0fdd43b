/*
 * Exposes the statistics and bike repositories and a date label formatter for loaders to use, plus
 * LiveData for the loaded StatisticDetail and for a loading flag.
 */
package app.statistic.observer.toggle

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import app.bike.repository.BikeRepository
import app.bike.repository.StatisticsRepository
import app.statistic.model.StatisticDetail
import app.ui.dates.DateLabelFormatter

class StatisticDetailViewModel(
    val statisticsRepository: StatisticsRepository,
    val bikeRepository: BikeRepository,
    val statisticsLabelProvider: DateLabelFormatter
) : BaseViewModel() {

    val statisticsLiveData = MutableLiveData<StatisticDetail>()
    val loadingLiveData = MutableLiveData<Boolean>()
}
