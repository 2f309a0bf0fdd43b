/*
 * Syncs local bikes to a fetched list: stored bikes missing from it are deleted, then each fetched
 * one is inserted or updated through saveBike.
 */
package app.bike.repository

import app.data.api.BikeDtoWrapper

class MergeAndSaveFetchedBikes(
    private val repository: BikeLocalRepository,
    private val fetchedBikes: List<BikeDtoWrapper>,
) {
    suspend operator fun invoke() {
        val existingBikes = repository.bikeDao.getAll()
        val fetchedIds = fetchedBikes.map { it.bikeId }

        val existingIds = existingBikes.map { it.bikeId }
        // With stored ids 1, 2, 3 and fetched ids 2, 3, 4, only 1 is deleted, and 4 is inserted
        // afterwards.
        val bikesToDelete = existingIds.filter { existingId ->
            fetchedIds.contains(
                existingId
            ).not()
        }

        bikesToDelete.forEach { id -> repository.bikeDao.deleteById(id) }

        fetchedBikes.forEach { dto ->
            val existingBike =
                existingBikes.firstOrNull { dto.bikeId == it.bikeId }
            repository.saveBike(dto, existingBike)
        }
    }


}
