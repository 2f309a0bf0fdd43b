package app.config.screen

import com.lorverex.mystromer.feature.config.ConfigFragment

/**
 * Retry of the not-reachable alert: fetches the settings of the selected bike again.
 */
class ConfigRefreshAction(private val fragment: ConfigFragment) : () -> Unit {
    override fun invoke() {
        // The view model is read from the fragment each time the action runs.
        fragment.viewModel.fetchSettingsForSelectedBike()
    }
}
