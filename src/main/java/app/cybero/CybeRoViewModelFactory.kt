package app.cybero

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.component

internal class CybeRoViewModelFactory(private val fragment: CybeRoFragment) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Ignores modelClass and always returns cybeRoViewModel, so the cast fails only at the
        // use site.
        return fragment.component.cybeRoViewModel() as T
    }
}
