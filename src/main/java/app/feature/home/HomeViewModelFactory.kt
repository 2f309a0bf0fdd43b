/*
 * Supplies the home view model from the HomeFragment's appComponent, whatever modelClass is
 * requested, cast unchecked to T.
 */
package app.feature.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.appComponent
import com.lorverex.mystromer.feature.home.HomeFragment

class HomeViewModelFactory(private val fragment: HomeFragment) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = fragment.appComponent().homeViewModel() as T
}
