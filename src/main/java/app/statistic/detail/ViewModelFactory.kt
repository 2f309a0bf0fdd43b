/*
 * Ignores modelClass and always returns the component's StatisticTotalsViewModel, using an
 * unchecked cast to T.
 */
package app.statistic.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.component

class ViewModelFactory(private val fragment: StatisticTotalsFragment) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return fragment.component.statisticTotalsViewModel() as T
    }
}
