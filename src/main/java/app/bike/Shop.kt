/*
 * Holds a shop's position, contact details and address in mutable fields that all default to null,
 * so an empty Shop can be filled in later.
 */
package app.bike

data class Shop(
    @JvmField
    var shopId: Long? = null,
    @JvmField
    var latitude: Double? = null,
    @JvmField
    var longitude: Double? = null,
    @JvmField
    var name: String? = null,
    @JvmField
    var phone: String? = null,
    @JvmField
    var street: String? = null,
    @JvmField
    var houseNumber: String? = null,
    @JvmField
    var postalCode: String? = null,
    @JvmField
    var city: String? = null,
    @JvmField
    var countryName: String? = null,
    @JvmField
    var countryCode: String? = null,
    var systemOfUnit: UnitSystem? = null
)
