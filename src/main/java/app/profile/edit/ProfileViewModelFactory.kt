/*
 * Returns the profile view model from the given ProfileFragment's app component for any requested
 * class, through an unchecked cast.
 */
package app.profile.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.appComponent
import com.lorverex.mystromer.feature.profile.ProfileFragment

class ProfileViewModelFactory(private val fragment: ProfileFragment) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>) = fragment.appComponent().profileViewModel() as T
}
