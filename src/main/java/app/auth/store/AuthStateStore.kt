/*
 * Declares storage for Bike records: a blocking snapshot, a Flow of changes, and suspend lookup,
 * insert, update and delete by id.
 */
package app.auth.store

import app.bike.Bike
import kotlinx.coroutines.flow.Flow

interface AuthStateStore {
    fun getAll(): List<Bike>
    fun observeAll(): Flow<List<Bike>>
    suspend fun getById(itemId: Long): Bike?
    suspend fun insert(item: Bike)
    suspend fun update(item: Bike)
    suspend fun deleteById(itemId: Long)
}
