/*
 * Writes fetched bike data to local storage through bikeDao, copying each BikeDtoWrapper onto a
 * Bike before an insert or update; bulk syncs go through MergeAndSaveFetchedBikes.
 */
package app.bike.repository

import app.bike.Bike
import app.data.api.BikeDtoWrapper
import app.auth.store.AuthStateStore as BikeDao
import app.dispatch.DispatcherProvider

class BikeLocalRepository(
    val bikeDao: BikeDao,
    private val dispatchersProvider: DispatcherProvider
) : BikeDao by bikeDao {

    /**
     * A null bike means no stored row exists, so a new Bike is filled and inserted; otherwise the
     * given one is overwritten and updated.
     */
    suspend fun saveBike(bikeDtoWrapper: BikeDtoWrapper, bike: Bike?) {
        if (bike == null) {
            val newBike = Bike()
            bikeDtoWrapper.applyTo(newBike)
            bikeDao.insert(newBike)
        } else {
            bikeDtoWrapper.applyTo(bike)
            bikeDao.update(bike)
        }
    }

    suspend fun mergeAndSaveExistingBike(bikeDtoWrapper: BikeDtoWrapper) {
        val bikeId = bikeDtoWrapper.bikeId
        // Throws IllegalStateException when no stored row has this id.
        val existingBike = bikeDao.getById(bikeId)
            ?: throw java.lang.IllegalStateException("Bike with id $bikeId was not found in database")

        saveBike(bikeDtoWrapper, existingBike)
    }

    suspend fun mergeAndSaveFetchedBikes(fetchedBikes: List<BikeDtoWrapper>) =
        MergeAndSaveFetchedBikes(this, fetchedBikes)()

}
