package app.bike

import app.error.AppException

class BikeDetailStates(
    val states: MutableMap<Long, BikeDetailState> = mutableMapOf()
) {

    enum class BikeFetchAction {
        FETCH_INITIAL_BIKES,
        RELOAD_SELECTED_BIKE,
        FETCH_SETTINGS_FOR_SELECTED_BIKE
    }

    /**
     * Each subclass records which fetch produced it, so a failure can be matched to the action
     * that caused it.
     */
    sealed class BikeDetailState(bikeFetchAction: BikeFetchAction) {
        companion object {
            // A failure under the argument names the settings fetch passes.
            fun Fail(appException: AppException, fetchAction: BikeFetchAction) = Fail(exception = appException, bikeFetchAction = fetchAction)
        }

        data class Success(
            val bikeFetchAction: BikeFetchAction
        ) : BikeDetailState(bikeFetchAction)

        data class Loading(
            val bikeFetchAction: BikeFetchAction
        ) : BikeDetailState(bikeFetchAction)

        data class Fail(
            val exception: AppException,
            val bikeFetchAction: BikeFetchAction
        ) : BikeDetailState(bikeFetchAction)
    }

    /**
     * The returned wrapper holds a copy of the map, so a state handed on stays as it was. An empty
     * array changes nothing, and the last state written for an id wins.
     */
    fun setStateForBikes(bikeId: LongArray, state: BikeDetailState) = BikeDetailStates(
        states = states.toMutableMap().also {
            bikeId.forEach { id ->
                it[id] = state
            }
        }
    )

}
