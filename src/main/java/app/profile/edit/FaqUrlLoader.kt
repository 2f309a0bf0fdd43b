/*
 * Emits one support address as a LiveData builder block. It builds a support path from the
 * selected bike's type, model and hardware version, or uses the site root when no bike is
 * selected.
 */
package app.profile.edit

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.flow.first
import java.util.Locale

class FaqUrlLoader(private val viewModel: ProfileViewModel) : suspend (LiveDataScope<String>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<String>) = load(scope)

    suspend fun load(scope: LiveDataScope<String>) {
        // first() takes a single value from the repository and stops collecting, so later
        // selection changes do not produce a new address.
        val selectedBike = viewModel.bikeRepository.bikesAndSelectedBike.first().findSelectedBike()
        val url = if (selectedBike != null) {
            // Lowercased without the device locale, so the path is the same in every language setting.
            val bikeType = selectedBike.bikeType?.lowercase(Locale.ROOT)
            val bikeModel = selectedBike.bikeModel?.lowercase(Locale.ROOT)
            val hardwareVersion = selectedBike.hardwareVersion?.lowercase(Locale.ROOT)

            "https://www.bike-maker.example/omni-app/support-$bikeType-$bikeModel-$hardwareVersion"
        } else {
            "https://www.bike-maker.example"
        }

        scope.emit(url)
    }
}
