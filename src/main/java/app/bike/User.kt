/*
 * Holds a user's profile in mutable fields, all nullable but email, and formats the stored size
 * and weight for display. The explicit import makes UnitSystem here the app.data.store one, not
 * app.bike.UnitSystem.
 */
package app.bike

import app.data.store.SizeUnit
import app.data.store.UnitSystem
import java.io.Serializable

data class User(
    @JvmField
    var birthday: String?,
    @JvmField
    var phone: String?,
    @JvmField
    var mobile: String?,
    @JvmField
    var organization: String?,
    @JvmField
    var streetName: String?,
    @JvmField
    var postalCode: String?,
    @JvmField
    var city: String?,
    @JvmField
    var houseNumber: String?,
    @JvmField
    var country: String?,
    @JvmField
    var size: Float?,
    @JvmField
    var weight: Float?,
    @JvmField
    var gender: String?,
    @JvmField
    var email: String,
    @JvmField
    var firstName: String?,
    @JvmField
    var lastName: String?,
    @JvmField
    var mayReceiveMails: Boolean?,
    @JvmField
    var acceptedGdprVersion: String?
) : Serializable {

  // The Java callers' names for the fields below.
  fun getGender(): String? = gender
  fun getBirthday(): String? = birthday

  /**
   * Only the exact string "IMPERIAL" selects imperial. Size is read as metres, so 1.8 gives "180",
   * or in feet 180 / 30.48 ≈ "5.9". A null size gives an empty string.
   */
  fun formatSize(sizeUnitString: String): String {
    val sizeUnit = if (sizeUnitString == "IMPERIAL") SizeUnit.IMPERIAL else SizeUnit.METRIC
    return size?.let {
      val sizeInCm = it * 100
      when (sizeUnit) {
        // String.format uses the default locale, so the decimal separator may be a comma.
        SizeUnit.METRIC -> String.format("%.0f", sizeInCm)
        SizeUnit.IMPERIAL -> String.format("%.1f", (sizeInCm / 30.48).toFloat())
      }
    } ?: ""
  }

  /**
   * Same unit rule as formatSize. Weight is read as kilograms, so 80 gives "80", or in pounds 80 /
   * 0.4535924 ≈ "176". A null weight gives an empty string.
   */
  fun formatWeight(weightUnitString: String): String {
    val weightUnit = if (weightUnitString == "IMPERIAL") UnitSystem.IMPERIAL else UnitSystem.METRIC
    return weight?.let {
      when (weightUnit) {
        UnitSystem.METRIC -> String.format("%.0f", it)
        UnitSystem.IMPERIAL -> String.format("%.0f", (it / 0.4535924).toFloat())
      }
    } ?: ""
  }
}

/** The user under the name the e-mail editor takes. */
typealias UserAccount = User
