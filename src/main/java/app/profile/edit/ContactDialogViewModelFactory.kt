/*
 * Builds the view model for an EditContactDialogFragment by asking that fragment's app component
 * for its contact view model, cast unchecked to the requested type.
 */
package app.profile.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.appComponent

class ContactDialogViewModelFactory(private val owner: EditContactDialogFragment) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return owner.appComponent().contactViewModel() as T
    }
}
