package app.bike.repository

import androidx.datastore.preferences.core.edit
import app.bike.BikeDetailStates
import app.bike.BikeDetailStates.BikeDetailState
import app.bike.BikeDetailStates.BikeDetailState.Fail
import app.bike.BikeDetailStates.BikeDetailState.Loading
import app.bike.BikeDetailStates.BikeDetailState.Success
import app.bike.BikeDetailStates.BikeFetchAction
import app.bike.BikeDetailStates.BikeFetchAction.FETCH_INITIAL_BIKES
import app.bike.BikesAndSelectedBike
import app.data.api.BikeApi
import app.data.api.BikeDtoWrapper
import app.data.api.BikeSettingsApi
import app.data.store.SelectedBikeIdFlow
import app.data.store.SetSelectedBikeIdAction
import app.data.store.UserDataStore
import app.dispatch.DispatcherProvider
import app.error.AppException.AppExceptionBase.FetchBikePositionException
import app.error.AppException.AppExceptionBase.FetchBikeStateException
import app.error.AppException.AppExceptionBase.FetchBikesException
import app.error.AppException.AppExceptionFallback
import app.error.AppException.AppExceptionSilent
import app.error.AppException.AppExceptionWrapper
import app.error.HttpException.ClientErrorException.ConflictException
import app.error.HttpException.ClientErrorException.UnauthorizedException
import com.lorverex.mystromer.data.api.dto.BikePositionComponentDto
import com.lorverex.mystromer.data.api.dto.BikeStateComponentDto
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

class BikeRepository @Inject constructor(
    val localRepository: BikeLocalRepository,
    private val bikeAPI: BikeApi,
    private val bikeSettingsAPI: BikeSettingsApi,
    private val userDataStore: UserDataStore,
    private val dispatchersProvider: DispatcherProvider,
) {

    /**
     * The local bikes combined with the selected bike id. Each emission updates [_selectedIsMissingState].
     */
    val bikesAndSelectedBike: Flow<BikesAndSelectedBike> = combine(localRepository.observeAll(), selectedBikeIdFlow()) { bikesList, bikeId ->
        BikesAndSelectedBike(list = bikesList, selectedBikeId = bikeId)
    }.onEach { bikesAndSelectedBike ->
        val selectedBikeIsMissing = bikesAndSelectedBike.findSelectedBike()?.theftFlag ?: false
        // theftFlag of the selected bike, or false when no bike is selected or the id matches no
        // local bike.
        _selectedIsMissingState.value = selectedBikeIsMissing
    }

    /**
     * Separate subscription to the same local source; bikesAndSelectedBike does not reuse it.
     */
    val bikesFlow = localRepository.observeAll()

    private val _selectedIsMissingState = MutableStateFlow(false)
    val selectedFlagState get() = _selectedIsMissingState.asStateFlow()

    val bikeApi get() = bikeAPI
    val bikeSettingsApi get() = bikeSettingsAPI
    val dispatchers get() = dispatchersProvider

    internal suspend fun updateFetchState(bikeId: Long, detailState: BikeDetailState) =
        updateBikeFetchStateForBike(longArrayOf(bikeId), detailState)


    /**
     * Fetch states of the bikes.
     */
    private val _bikeFetchState = MutableStateFlow(BikeDetailStates())
    /**
     * Exposes the mutable flow itself, so holders of this property can also write to it.
     */
    val bikeFetchState get() = _bikeFetchState


    /**
     * The fetch states the fetches write, under the name the fetch guard and config screen read.
     */
    private val _pendingFetchState = MutableStateFlow(BikeDetailStates())
    val pendingFetchState get() = _bikeFetchState

    private suspend fun updateFetchStateInDispatcher(bikeIds: LongArray, detailState: BikeDetailState) =
        withContext(dispatchersProvider.io()) {
            _bikeFetchState.update { it.setStateForBikes(*bikeIds, detailState = detailState) }
        }

    /**
     * A fetch action which fetches all data for one bike, except for bikes.
     */
    private suspend fun fetchBikeSpecificData(
        bikeId: Long,
        retry: Boolean,
        fetchAction: BikeFetchAction,
    ): BikeDtoWrapper {
        var stateData: BikeStateComponentDto?
        var positionsData: BikePositionComponentDto?


        // On failure the fetch state becomes Fail and null is returned, so the position fetch
        // below still runs; one failing component never aborts the other.
        stateData = try {
            bikeAPI.getBikeState(bikeId, retry, null).getDataOrThrow().first()
        } catch (e: Throwable) {
            updateBikeFetchStateForBike(longArrayOf(bikeId), Fail(FetchBikeStateException(cause = e), fetchAction))
            null
        }

        positionsData = try {
            bikeAPI.getBikePositions(bikeId, retry).getDataOrThrow().first()
        } catch (e: Throwable) {
            updateBikeFetchStateForBike(longArrayOf(bikeId), Fail(FetchBikePositionException(cause = e), fetchAction))
            null
        }

        // Success is set only when both components arrived; if either failed, the Fail set in its
        // catch stays as the final state for this bike.
        if (stateData != null && positionsData != null) updateBikeFetchStateForBike(
            longArrayOf(bikeId),
            Success(fetchAction)
        )

        // Either component may be null here; the wrapper is returned even when both fetches
        // failed, so callers always get a wrapper for bikeId.
        return BikeDtoWrapper(
            bikeId = bikeId,
            bikePositionComponentDto = positionsData,
            bikeStateComponentDto = stateData,
        )
    }

    /**
     * Fetches initial bike and all related data from the API. Saves all bike data locally.
     * @should Each step should attempt to update [bikeFetchState].
     */
    suspend fun fetchInitialBikesData() {
        withContext(dispatchersProvider.io()) {
            var bikesList = emptyList<BikeDtoWrapper>()
            val fetchAction = FETCH_INITIAL_BIKES
            val localBikes = localRepository.getAll()

            //1 Fetch only the list of bikes
            try {
                //set the fetch states to "Loading"
                val bikeIds = localBikes.map { it.bikeId }.toLongArray()
                updateBikeFetchStateForBike(
                    bikeIds = bikeIds,
                    detailState = Loading(fetchAction)
                )
                // The Loading state above is set for the locally known ids, while this list comes
                // from the API, so bikes new to the API get no Loading state before their own
                // fetch.
                bikesList = withContext(dispatchersProvider.main(), FetchBikesCoroutine(this@BikeRepository))
                    .map {
                        BikeDtoWrapper(
                            bikeId = it.bikeId,
                            bikesComponentDto = it //it will only have the component set!
                        )
                    }
            }
            //if getBike failed, no fetch attempt for bike related data is needed
            catch (e: Throwable) {
                // An unauthorized error propagates unchanged instead of being turned into a Fail
                // state, so callers can react to the lost session.
                if (e is UnauthorizedException) throw e
                val bikeIds = localBikes.map { it.bikeId }.toLongArray()
                updateBikeFetchStateForBike(
                    bikeIds = bikeIds,
                    detailState = Fail(
                        FetchBikesException(cause = e),
                        fetchAction
                    )
                )
                // Leaves the whole block: nothing is fetched per bike and nothing is saved, so
                // local data stays as it was.
                return@withContext
            }


            //2 Fetch bike-specific data. This will update the fetch states a few times, but with retry=true
            bikesList.forEach {
                // Wrappers built in step 1 always carry the component, so this skip only applies
                // when it is missing.
                val bikeId = it.bikesComponentDto?.bikeId ?: return@forEach
                val bikeSpecificDataWrapper = fetchBikeSpecificData(bikeId, true, fetchAction)
                // Per-bike fetch errors are already recorded as fetch states and never thrown, so
                // one failing bike does not stop the others or the save in step 3.
                it.mergeWith(bikeSpecificDataWrapper)
            }

            //3 Save bikes and related data.
            localRepository.mergeAndSaveFetchedBikes(bikesList)
        }
    }

    /**
     * [Flow] of the selected bike id.
     */
    internal fun selectedBikeIdFlow() =
        SelectedBikeIdFlow(userDataStore.dataStore.data)


    /**
     * Pairs a bike by its [code] and fetches the initial bikes data.
     */
    suspend fun pairBike(code: String) {
        try {
            bikeAPI.getBikeByCode(code)
            fetchInitialBikesData()
        } catch (e: Throwable) {
            // Every failure, including from the initial-data fetch, reaches the caller as
            // AppExceptionFallback.
            throw AppExceptionFallback(cause = e)
        }
    }

    /**
     * Reloads the data of the selected bike from the API and saves it locally.
     */
    suspend fun reloadSelectedBike() {
        val fetchAction =
            BikeFetchAction.RELOAD_SELECTED_BIKE

        // Takes one snapshot; a selection change after this point is not followed.
        val selectedBike = bikesAndSelectedBike.first().findSelectedBike()
        if (selectedBike == null) {
            return
        }

        val bikeId = selectedBike.bikeId


        // 1. Tell UI what to get ready for
        updateBikeFetchStateForBike(longArrayOf(bikeId), Loading(fetchAction))

        // 2. Fetch the component of this bike; on failure the fetch state is set to Fail
        val bikesResponse = try {
            // The fetched list must contain this bike; if it does not, first throws and the fetch
            // state becomes Fail like any other error.
            withContext(dispatchersProvider.main(), FetchBikesCoroutine(this))
                .first { it.bikeId == bikeId }
        } catch (e: Throwable) {
            updateBikeFetchStateForBike(
                longArrayOf(bikeId),
                Fail(
                    FetchBikesException(cause = e),
                    fetchAction
                )
            )
            // A null component still lets the bike-specific fetch and the save below go ahead.
            null
        }

        // Built from the known bikeId so the wrapper stays tied to this bike even when the
        // component is null.
        val bikeDtoWrapper = BikeDtoWrapper(bikeId = bikeId, bikesComponentDto = bikesResponse)


        // 3. combine with the bike-specific data
        val bikeSpecificData = fetchBikeSpecificData(selectedBike.bikeId, false, fetchAction)
        bikeDtoWrapper.mergeWith(bikeSpecificData)

        // 4. Save bike
        localRepository.mergeAndSaveExistingBike(bikeDtoWrapper)
    }

    /**
     * Removes all trip data of a bike in the backend, then fetches its bike-specific data again.
     */
    suspend fun resetTripData(bikeId: Long) {
        try {
            bikeAPI.deleteTripData(bikeId)
        } catch (e: ConflictException) {
            throw AppExceptionWrapper(
                msg = "Trip reset failed",
                cause = e
            )
        }
        // The refreshed state and position are saved, so the screen shows the reset trip.
        localRepository.mergeAndSaveExistingBike(fetchBikeSpecificData(bikeId, false, BikeFetchAction.RELOAD_SELECTED_BIKE))
    }

    /**
     * Stores [bikeId] as the selected bike id in [userDataStore].
     */
    suspend fun saveSelectedBikeId(bikeId: Long) {
        // Writes bikeId as the selected bike id; no bike data is removed here.
        userDataStore.dataStore.edit(SetSelectedBikeIdAction(bikeId))
    }

    /**
     * Dissociates the bike from the account in the backend and deletes it locally.
     */
    suspend fun unpairBike(bikeId: Long) {
        try {
            bikeAPI.deleteBike(bikeId)
            // Runs only after the backend delete succeeded, so a failed backend call keeps the
            // local bike.
            localRepository.deleteById(bikeId)
        } catch (e: Throwable) {
            // Both backend and local failures reach the caller as AppExceptionSilent.
            throw AppExceptionSilent(cause = e)
        }
    }


    private suspend fun updateBikeFetchStateForBike(bikeIds: LongArray, detailState: BikeDetailState) =
        withContext(dispatchersProvider.io()) {
            _bikeFetchState.update { it.setStateForBikes(*bikeIds, detailState = detailState) }
        }
}

// The fetch-state update in the form this file calls it.
private fun BikeDetailStates.setStateForBikes(vararg bikeIds: Long, detailState: BikeDetailState) =
    setStateForBikes(bikeIds, detailState)

// The list, wrapper and wrapped-error arguments under the names this file passes.
private fun BikesAndSelectedBike(list: List<app.bike.Bike>, selectedBikeId: Long) =
    app.bike.BikesAndSelectedBike(bikes = list, selectedBikeId = selectedBikeId)

private fun BikeDtoWrapper(
    bikeId: Long,
    bikesComponentDto: com.lorverex.mystromer.data.api.dto.BikesComponentDto? = null,
    bikePositionComponentDto: BikePositionComponentDto? = null,
    bikeStateComponentDto: BikeStateComponentDto? = null,
) = app.data.api.BikeDtoWrapper(
    bikeId = bikeId,
    bikeComponent = bikesComponentDto,
    bikePosition = bikePositionComponentDto,
    bikeState = bikeStateComponentDto,
)

private val app.data.api.BikeDtoWrapper.bikesComponentDto get() = bikeComponent

private fun AppExceptionWrapper(msg: String?, cause: Throwable?) =
    app.error.AppException.AppExceptionWrapper(msg, cause)
