/*
 * Supplies the dialog's view model from the fragment's app component, whatever class is requested,
 * through an unchecked cast.
 */
package app.profile.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.appComponent

class ContactViewModelFactory(private val fragment: EditContactDialogFragment) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>) = fragment.appComponent().editContactViewModel() as T
}
