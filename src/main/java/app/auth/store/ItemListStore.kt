/*
 * Declares a store for a list of Shop items that can be observed, saved in bulk and cleared.
 */
package app.auth.store

import app.bike.Shop
import kotlinx.coroutines.flow.Flow

interface ItemListStore {

    fun observeItems(): Flow<List<Shop>>

    suspend fun saveAll(items: List<Shop>) // Save multiple items

    fun clear()
}
