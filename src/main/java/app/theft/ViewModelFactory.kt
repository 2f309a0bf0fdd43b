/*
 * Factory that ignores the requested class and always returns the theft view model from the app
 * component.
 */
package app.theft

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.appComponent

class ViewModelFactory(private val fragment: TheftDialog) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return fragment.appComponent().theftViewModel() as T
        }
}
