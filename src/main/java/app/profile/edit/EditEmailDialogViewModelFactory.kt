/*
 * Builds the view model for an EditEmailDialogFragment by asking that fragment's app component for
 * its e-mail view model, cast unchecked to the requested type.
 */
package app.profile.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.appComponent

class EditEmailDialogViewModelFactory(private val dialogFragment: EditEmailDialogFragment) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return dialogFragment.appComponent().editEmailViewModel() as T
    }
}
