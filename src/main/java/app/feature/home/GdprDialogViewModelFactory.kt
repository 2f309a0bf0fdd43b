/*
 * Supplies the GDPR dialog's view model from the fragment's appComponent, whatever modelClass is
 * asked for, cast unchecked to T.
 */
package app.feature.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.appComponent

class GdprDialogViewModelFactory(private val fragment: GdprDialogFragment) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = fragment.appComponent().gdprDialogViewModel() as T
}
