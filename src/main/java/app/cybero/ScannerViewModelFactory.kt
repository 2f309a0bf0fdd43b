package app.cybero

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.component

internal class ScannerViewModelFactory(private val host: ScannerFragment) : ViewModelProvider.Factory {
    /**
     * The unchecked cast is only checked where the caller uses the result, so a mismatched class
     * throws ClassCastException there.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Ignores modelClass and always returns cybeRoViewModel, the same instance
        // CybeRoFragment uses.
        return host.component.cybeRoViewModel() as T
    }
}
