package app.config.screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.component
import com.lorverex.mystromer.feature.config.ConfigFragment

/**
 * Gives the fragment's view model store the component's config view model, whatever class is
 * requested.
 */
class ConfigViewModelFactory(private val fragment: ConfigFragment) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not checked, and the unchecked cast is erased. A caller asking for another
        // class gets a ClassCastException where it uses the result.
        return fragment.component.configViewModel() as T
    }
}
