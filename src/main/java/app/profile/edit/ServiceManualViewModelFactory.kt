/*
 * Returns the component's serviceManualViewModel for any modelClass, reached through the
 * fragment's injector. The cast is unchecked, so a mismatch shows up at the caller.
 */
package app.profile.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.injector

internal class ServiceManualViewModelFactory(private val owner: ServiceManualFragment) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return owner.injector.serviceManualViewModel as T
    }
}
