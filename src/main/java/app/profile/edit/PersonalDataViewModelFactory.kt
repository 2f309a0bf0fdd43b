/*
 * Returns the component's personal-data view model for any requested class. The unchecked cast
 * means a mismatched class fails only at the caller.
 */
package app.profile.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.appComponent

class PersonalDataViewModelFactory(private val fragment: PersonalDataFragment) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>) = fragment.appComponent().personalDataViewModel() as T
}
