/*
 * Hands out view models for UserAccountFragment, taken from the app component that the fragment
 * reaches.
 */
package app.profile.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.appComponent

class UserAccountViewModelFactory(
    private val fragment: UserAccountFragment
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        fragment.appComponent().deleteDialogViewModel() as T
}
