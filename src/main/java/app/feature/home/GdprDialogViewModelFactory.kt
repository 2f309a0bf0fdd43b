package app.feature.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class GdprDialogViewModelFactory(private val fragment: GdprDialogFragment) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = fragment.appComponent().gdprDialogViewModel() as T
}
