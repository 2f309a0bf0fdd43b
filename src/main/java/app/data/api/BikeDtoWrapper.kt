/*
 * Collects the separately fetched DTOs for one bike id, each optional, so that partial results
 * from several endpoint calls can be combined before use. mergeWith folds a newer wrapper for the
 * same id into this one, and applyTo then pushes the five bike-facing DTOs onto a Bike. The three
 * statistics DTOs are only carried and compared. equals and hashCode cover every field, so two
 * wrappers match only when all their DTOs match.
 */
package app.data.api

import app.bike.Bike
import com.lorverex.mystromer.data.api.dto.BikeLightDto
import com.lorverex.mystromer.data.api.dto.BikePositionComponentDto
import com.lorverex.mystromer.data.api.dto.BikeSettingsComponentDto
import com.lorverex.mystromer.data.api.dto.BikeStateComponentDto
import com.lorverex.mystromer.data.api.dto.BikeStatisticsAllComponentDto
import com.lorverex.mystromer.data.api.dto.BikeStatisticsExtraTypeComponentDto
import com.lorverex.mystromer.data.api.dto.BikesComponentDto
import com.lorverex.mystromer.data.api.dto.BikesStatisticsComponentDto

class BikeDtoWrapper(
    val bikeId: Long,
    var bikeComponent: BikesComponentDto? = null,
    var bikeLight: BikeLightDto? = null,
    var bikePosition: BikePositionComponentDto? = null,
    var bikeSettings: BikeSettingsComponentDto? = null,
    var bikeState: BikeStateComponentDto? = null,
    var bikeStatisticsAll: BikeStatisticsAllComponentDto? = null,
    var bikesStatistics: BikesStatisticsComponentDto? = null,
    var bikesStatisticsExtraType: BikeStatisticsExtraTypeComponentDto? = null
) {
    /**
     * Changes and returns the same Bike and skips null DTOs. The DTOs apply in the written order,
     * so if two of them set the same Bike property, the later one's value stays.
     */
    fun applyTo(bike: Bike): Bike {
        bikeComponent?.mergeWithBike(bike = bike)
        bikeLight?.mergeWithBike(bike = bike)
        bikePosition?.mergeWithBike(bike = bike)
        bikeSettings?.mergeWithBike(bike = bike)
        bikeState?.mergeWithBike(bike = bike)
        return bike
    }

    /**
     * Non-null fields of the argument replace this one's, null ones keep the current value, and
     * the argument itself is not changed. For example, if this holds state A and light L and the
     * argument holds state B and no light, the result holds state B and light L. A different
     * bikeId throws IllegalStateException before any field changes.
     */
    fun mergeWith(bikeDtoWrapper: BikeDtoWrapper) {
        if (bikeDtoWrapper.bikeId != bikeId) error("BikeDtoWrapper to merge have different bikeId. Only the same bikes can be merged")
        bikeComponent = bikeDtoWrapper.bikeComponent ?: bikeComponent
        bikeLight = bikeDtoWrapper.bikeLight ?: bikeLight
        bikePosition = bikeDtoWrapper.bikePosition ?: bikePosition
        bikeSettings = bikeDtoWrapper.bikeSettings ?: bikeSettings
        bikeState = bikeDtoWrapper.bikeState ?: bikeState
        bikeStatisticsAll = bikeDtoWrapper.bikeStatisticsAll ?: bikeStatisticsAll
        bikesStatistics = bikeDtoWrapper.bikesStatistics ?: bikesStatistics
        bikesStatisticsExtraType =
            bikeDtoWrapper.bikesStatisticsExtraType ?: bikesStatisticsExtraType
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BikeDtoWrapper) return false

        if (bikeId != other.bikeId) return false
        if (bikeComponent != other.bikeComponent) return false
        if (bikeLight != other.bikeLight) return false
        if (bikePosition != other.bikePosition) return false
        if (bikeSettings != other.bikeSettings) return false
        if (bikeState != other.bikeState) return false
        if (bikeStatisticsAll != other.bikeStatisticsAll) return false
        if (bikesStatistics != other.bikesStatistics) return false
        if (bikesStatisticsExtraType != other.bikesStatisticsExtraType) return false

        return true
    }

    /**
     * Combines the same fields that equals compares, each multiplied in by 31, with 0 for null.
     * Because the DTO fields are var, the hash changes after mergeWith, so a wrapper must not be
     * changed while it is a key in a hash-based set or map.
     */
    override fun hashCode(): Int {
        var result = bikeId.hashCode()
        result = 31 * result + (bikeComponent?.hashCode() ?: 0)
        result = 31 * result + (bikeLight?.hashCode() ?: 0)
        result = 31 * result + (bikePosition?.hashCode() ?: 0)
        result = 31 * result + (bikeSettings?.hashCode() ?: 0)
        result = 31 * result + (bikeState?.hashCode() ?: 0)
        result = 31 * result + (bikeStatisticsAll?.hashCode() ?: 0)
        result = 31 * result + (bikesStatistics?.hashCode() ?: 0)
        result = 31 * result + (bikesStatisticsExtraType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BikeDtoWrapper(bikeId=$bikeId, bikeComponent=$bikeComponent, bikeLight=$bikeLight, bikePosition=$bikePosition, bikeSettings=$bikeSettings, bikeState=$bikeState, bikeStatisticsAll=$bikeStatisticsAll, bikesStatistics=$bikesStatistics, bikesStatisticsExtraType=$bikesStatisticsExtraType)"
    }
}
