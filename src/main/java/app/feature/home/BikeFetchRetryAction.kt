/*
 * Retries a bike fetch that failed, packaged as a no-argument function that a retry control can
 * call. It reads which fetch failed from the Fail state's bikeFetchAction. It then launches the
 * matching bikeRepository call in a coroutine on the fragment's view model.
 */
package app.feature.home

import app.bike.BikeDetailStates.BikeDetailState
import app.bike.BikeDetailStates.BikeFetchAction
import app.bike.repository.fetchSelectedBikeSettings
import com.lorverex.mystromer.feature.home.HomeFragment

class BikeFetchRetryAction(private val state: BikeDetailState, private val fragment: HomeFragment) :
    () -> Unit {
    override fun invoke() {
        with(fragment) {
            // The state passed in must be BikeDetailState.Fail; any other state throws
            // ClassCastException here when invoked.
            when ((state as BikeDetailState.Fail).bikeFetchAction) {
                // FETCH_INITIAL_BIKES refetches the initial bikes data, while RELOAD_SELECTED_BIKE only reloads the
                // selected bike; both run in a view model coroutine.
                BikeFetchAction.FETCH_INITIAL_BIKES -> {
                    with(viewModel) {
                        launchCoroutine {
                            bikeRepository.fetchInitialBikesData()
                        }
                    }
                }
                BikeFetchAction.RELOAD_SELECTED_BIKE -> {
                    with(viewModel) {
                        launchCoroutine {
                            bikeRepository.reloadSelectedBike()
                        }
                    }
                }
                // Settings are fetched through the imported fetchSelectedBikeSettings extension on
                // the repository.
                BikeFetchAction.FETCH_SETTINGS_FOR_SELECTED_BIKE -> {
                    with(viewModel) {
                        launchCoroutine {
                            bikeRepository.fetchSelectedBikeSettings()
                        }
                    }
                }
            }
        }
    }
}
