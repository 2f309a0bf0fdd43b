/*
 * Fetches the shop list from the shop API, maps each entry to a stored Shop and replaces the whole
 * store with that list. The network call and mapping run on the main dispatcher and the store
 * writes on the io dispatcher, and the fetch completes before the store is touched.
 */
package app.bike.repository

import app.auth.store.ItemListStore
import app.bike.Shop
import app.data.api.ShopApi
import app.dispatch.DispatcherProvider
import kotlinx.coroutines.withContext

class ShopRepository(
    val shopDao: ItemListStore,
    private val shopAPI: ShopApi,
    private val dispatchersProvider: DispatcherProvider,
) {

    suspend fun fetchShops() {
        val shops = withContext(dispatchersProvider.main()) {
            // If getDataOrThrow throws, the exception leaves fetchShops before clear runs, so the
            // stored shops stay as they were.
            shopAPI.getShops().getDataOrThrow().map { shop ->
                Shop(
                    latitude = shop.latitude,
                    longitude = shop.longitude,
                    name = shop.name,
                    phone = shop.phone,
                    street = shop.street,
                    house_number = shop.houseNumber,
                    postal_code = shop.postalCode,
                    city = shop.city,
                    country_name = shop.countryName,
                    country_code = shop.countryCode,
                )
            }
        }

        // Replace the stored shops with the freshly fetched ones
        withContext(dispatchersProvider.io()) {
            // Clear runs before saveAll, so shops missing from the new list are dropped; an empty
            // result leaves the store empty.
            shopDao.clear()
            shopDao.saveAll(shops)
        }
    }
}

// A stored shop under the argument names fetchShops passes.
private fun Shop(
    latitude: Double?,
    longitude: Double?,
    name: String?,
    phone: String?,
    street: String?,
    house_number: String?,
    postal_code: String?,
    city: String?,
    country_name: String?,
    country_code: String?,
) = app.bike.Shop(
    latitude = latitude,
    longitude = longitude,
    name = name,
    phone = phone,
    street = street,
    houseNumber = house_number,
    postalCode = postal_code,
    city = city,
    countryName = country_name,
    countryCode = country_code,
)
