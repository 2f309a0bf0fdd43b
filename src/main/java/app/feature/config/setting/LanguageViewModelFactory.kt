/*
 * Gives LanguageFragment the component's ConfigViewModel. modelClass is ignored, so the cast suits
 * only ConfigViewModel requests.
 */
package app.feature.config.setting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.config.screen.configViewModel
import app.di.component

class LanguageViewModelFactory(private val fragment: LanguageFragment) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return fragment.component.configViewModel() as T
    }
}
