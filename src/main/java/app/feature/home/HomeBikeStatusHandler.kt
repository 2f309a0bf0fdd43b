package app.feature.home

import app.bike.BikeDetailState
import app.bike.BikeFetchAction
import com.lorverex.mystromer.feature.home.HomeFragment

class HomeBikeStatusHandler(private val state: BikeDetailState, private val fragment: HomeFragment) :
    () -> Unit {
    override fun invoke() {
        with(fragment) {
            // Only valid for a Fail state; any other BikeDetailState throws ClassCastException
            // here.
            when ((state as BikeDetailState.Fail).bikeFetchAction) {
                // WithFallback refetches the initial bikes data, while ReloadBike only reloads the
                // selected bike; both run in a view model coroutine.
                BikeFetchAction.WithFallback -> {
                    with(viewModel) {
                        launchCoroutine {
                            bikeRepository.fetchInitialBikesData()
                        }
                    }
                }
                BikeFetchAction.ReloadBike -> {
                    with(viewModel) {
                        launchCoroutine {
                            bikeRepository.reloadSelectedBike()
                        }
                    }
                }
            }
        }
    }
}
