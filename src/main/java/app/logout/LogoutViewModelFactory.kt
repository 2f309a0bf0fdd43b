/*
 * Supplies the logout view model built by the activity's component, cast to the type the provider
 * requests.
 */
package app.logout

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lorverex.mystromer.feature.logout.LogoutActivity

class LogoutViewModelFactory(private val activity: LogoutActivity) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = activity.component.logoutViewModel() as T
}
