/*
 * Returns the fragment injector's view model for every request, whatever modelClass is, through an
 * unchecked cast to T.
 */
package app.feature.statistic.piles

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.injector

class StatisticsViewModelFactory(private val owner: PileStatsFragment) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return owner.injector().viewModel() as T
    }
}
