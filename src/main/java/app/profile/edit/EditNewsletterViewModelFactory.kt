package app.profile.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.injector

class EditNewsletterViewModelFactory(private val fragment: EditNewsletterDialogFragment) : ViewModelProvider.Factory {
  /**
   * The unchecked cast assumes only EditNewsletterViewModel is requested.
   */
  override fun <T: ViewModel> create(modelClass: Class<T>) = fragment.injector().editNewsletterViewModel() as T
}
