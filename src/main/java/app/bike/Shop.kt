package app.bike

/**
 * Every field is nullable with a null default, so a partially filled shop can be built.
 */
data class Shop(
    var shopId: Long? = null,
    var latitude: Double? = null,
    var longitude: Double? = null,
    var name: String? = null,
    var phone: String? = null,
    var street: String? = null,
    var houseNumber: String? = null,
    var postalCode: String? = null,
    var city: String? = null,
    var countryName: String? = null,
    var countryCode: String? = null,
    var systemOfUnit: UnitSystem? = null
)
