package app.profile.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.injector

class EditAddressViewModelFactory(private val fragment: EditAddressDialogFragment) : ViewModelProvider.Factory {
  /**
   * The unchecked cast assumes the factory is only asked for EditAddressViewModel.
   */
  override fun <T: ViewModel> create(modelClass: Class<T>): T = fragment.injector().editAddressViewModel() as T
}
