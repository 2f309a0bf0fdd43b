package app.bike

import android.content.Context

import com.lorverex.mystromer.R
import com.lorverex.mystromer.domain.model.AutoPowerOffTime
import com.lorverex.mystromer.domain.model.ClockFormat
import com.lorverex.mystromer.domain.model.Language

import java.util.Locale

import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZonedDateTime

/**
 * This class is currently used for both bike model and bike state.
 */
data class Bike(
    /**
     * Unique identifier of the bike
     */
    @JvmField
    var bikeId: Long = 0,

    /**
     * Nick Name of the bike
     */
    @JvmField
    var nickName: String? = null,

    /**
     * Bike type
     */
    @JvmField
    var bikeType: String? = null,

    /**
     * Bike model
     */
    @JvmField
    var bikeModel: String? = null,

    /**
     * Bike size, encodes frame type and wheel size
     */
    @JvmField
    var bikeSize: String? = null,

    /**
     * Color of the bike
     */
    @JvmField
    var color: String? = null,

     /**
     * Bike hardware version
     */
    @JvmField
    var hardwareVersion: String? = null,

    /**
     * Last known Latitude
     */
    @JvmField
    var latitude: Double? = null,

    /**
     * Last known Longitude
     */
    @JvmField
    var longitude: Double? = null,

    /**
     * Altitude
     */
    @JvmField
    var altitude: Double? = null,

    /**
     * timestamp when the position was reported by the bike
     */
    @JvmField
    var timestamp: ZonedDateTime? = null,

    /**
     * timestamp of position determination
     */
    @JvmField
    var positionTimestamp: ZonedDateTime? = null,

    /**
     * Speed at position determination
     */
    @JvmField
    var positionSpeed: Float? = null,

    /**
     * Time of trip.
     */
    @JvmField
    var tripTime: Long? = null,

    /**
     * Number of seconds light is on.
     */
    @JvmField
    var lightOn: Int? = null,

    /**
     * Average of energy consumption
     */
    @JvmField
    var averageEnergyConsumption: Int? = null,

    /**
     * Is the bike locked
     */
    @JvmField
    var lockFlag: Boolean? = null,

    /**
     * Is alarm triggered
     */
    @JvmField
    var theftFlag: Boolean? = null,

    /**
     * Total kilometers driven in current trip
     */
    @JvmField
    var tripDistance: Double? = null,

    /**
     * Pressure in mBar
     */
    @JvmField
    var atmosphericPressure: Int? = null,

    /**
     * Total kilometers driven since new
     */
    @JvmField
    var totalDistance: Double? = null,

    /**
     * Total time driven since new
     */
    @JvmField
    var totalTime: Long? = null,

    /**
     * Trip average speed in kilometers per hour
     */
    @JvmField
    var tripAverageSpeed: Double? = null,

    /**
     * Total average speed in kilometers per hour
     */
    @JvmField
    var totalAverageSpeed: Double? = null,

    /**
     * SUI Firmware version
     */
    @JvmField
    var suiVersion: String? = null,

    /**
     * Battery charging level between 0-100%
     */
    @JvmField
    var batterySoc: Int? = null,

    /**
     * Battery health between 0-100%
     */
    @JvmField
    var batteryHealth: Int? = null,

    /**
     * Assistance level
     */
    @JvmField
    var assistanceLevel: Int? = null,

    /**
     * Power on cycles
     */
    @JvmField
    var powerOnCycles: Int? = null,

    /**
     * Bike speed in km/h
     */
    @JvmField
    var bikeSpeed: Float? = null,

    /**
     * Total energy consumption in Wh
     */
    @JvmField
    var totalEnergyConsumption: Long? = null,

    /**
     * TNT Firmware version
     */
    @JvmField
    var tntVersion: String? = null,

    /**
     * The timestamp of last update
     */
    @JvmField
    var stateTimestamp: ZonedDateTime? = null,

    /**
     * Battery temperature in degree celsius
     */
    @JvmField
    var batteryTemperature: Double? = null,

    /**
     * Motor temperature in degree celsius
     */
    @JvmField
    var motorTemperature: Double? = null,

    /**
     * Torque in Nm,
     */
    @JvmField
    var torque: Int? = null,

    /**
     * Agility in %
     */
    @JvmField
    var agility: Int? = null,

    /**
     * Tuning speed in km/h
     */
    @JvmField
    var tuningSpeed: Int? = null,

    /**
     * AutoPowerOff time
     */
    @JvmField
    var autoPowerOffTime: AutoPowerOffTime? = null,

    /**
     * Language
     */
    @JvmField
    var language: Language? = null,

    /**
     * SystemOfUnit
     */
    @JvmField
    var systemOfUnit: UnitSystem? = null,

    /**
     * ClockFormat
     */
    @JvmField
    var clockFormat: ClockFormat? = null,

    /**
     * DateFormat
     */
    @JvmField
    var dateFormat: String = "DD_MM_YYYY",

    /**
     * Auto Lock
     */
    @JvmField
    var autoLockMode: Boolean? = null,

    /**
     * Light On
     */
    @JvmField
    var lightOnMode: String? = null,

    /**
     * Recuperation
     */
    @JvmField
    var recupLevelUserOffset: Int? = null,

    /**
     * Torque Sensitivity
     */
    @JvmField
    var userTorqueSensitivity: Int? = null,

    @JvmField
    var latestSettingsUpdate: LocalDateTime? = null,
) {

    // For example, model "ST3", size "w_m" and color "black" give "ST3 Comfort M Black".
    val displayName: String get() {
        // ST3 and ST5 show the frame size letter instead of the wheel size
        val sizeLabel = if (bikeModel == "ST3" || bikeModel == "ST5") {
            // This when lists every WheelSize, so a new entry must also get a letter here.
            when (wheelSize) {
                WheelSize.INCH_17 -> "M"
                WheelSize.INCH_20 -> "L"
                WheelSize.INCH_22 -> "XL"
            }
        } else {
            wheelSize.label
        }
        return String.format(
            "%1\$s %2\$s %3\$s %4\$s",
            bikeModel ?: "-", frameType.label, sizeLabel, color?.capitalize(Locale.ROOT) ?: "-"
        )
    }

    // Null counts as zero. Below 100 hours (360000 s), or when forced, the result is HH:MM:SS;
    // otherwise seconds are dropped. Hours never wrap at 24, so 3725 gives "01:02:05" and 360000
    // gives "100:00".
    fun formatTime(timeInSeconds: Long?, forceHours: Boolean): String {
        val totalSeconds = timeInSeconds?: 0;
        return if (totalSeconds < 100 * 60 * 60 || forceHours) {
            val minutes = totalSeconds / 60 % 60
            val hours = totalSeconds / 60 / 60
            "%02d:%02d:%02d".format(hours, minutes, totalSeconds % 60)
        } else {
            val minutes = totalSeconds / 60 % 60
            val hours = totalSeconds / 60 / 60
            "%02d:%02d".format(hours, minutes)
        }
    }

    // The short form only needs length 3 and a '_' anywhere. Its first character is not
    // lowercased, so "w_m" gives COMFORT.
    val frameType: FrameType get() {
        val size = bikeSize ?: return FrameType.SPORT
        val splitSize =
            if (size.length == 3 && size.contains('_'))
                // three-character format, frame code first
                size
                    .first()
                    .toString()
            else
                // space-separated format, frame code first
                size
                    .split(" ")
                    .firstOrNull()
                    ?.lowercase(Locale.getDefault())
        // Every unrecognised code, and a null size, ends as SPORT just like the explicit sport
        // codes.
        return when (splitSize) {
            "w", "lady", "comfort" -> FrameType.COMFORT
            "sport", "men", "m" -> FrameType.SPORT
            else -> FrameType.SPORT
        }
    }

    // Null fields are written as "null" by format. Type "speed", model "ST3", Comfort and color
    // "dark-grey" give "speed_st3_comfort_dark_grey".
    val imageKey get() = "%1\$s_%2\$s_%3\$s_%4\$s".format(
        bikeType,
        bikeModel,
        frameType.label,
        color
    ).lowercase(Locale.getDefault()).replace("-", "_")
        .replace(" ", "_")

    // A null size, a missing second token or an unknown code all fall back to INCH_20.
    val wheelSize: WheelSize get() {
        val splitSize =
            bikeSize ?: return WheelSize.INCH_20
        // The short form needs '_' exactly at index 1, and its last character is matched without
        // lowercasing, so "w_m" gives INCH_17 but "W_M" falls back to INCH_20.
        val sizeCode =
            if (splitSize.length == 3 && splitSize[1] == '_') {
                // three-character format, size code last
                splitSize[2].toString()
            } else {
                // space-separated format, size code second
                try {
                    // A size with no space has no second token, so the index throws and "-"
                    // selects the default.
                    splitSize.split(" ")[1].lowercase()
                } catch (e: Exception) {
                    "-"
                }
            }
        return when(sizeCode) {
            "17", "m" -> WheelSize.INCH_17
            "20", "l" -> WheelSize.INCH_20
            "22", "xl" -> WheelSize.INCH_22
            else -> WheelSize.INCH_20
        }
    }

    enum class WheelSize(val label: String) {
        INCH_17("17''"),
        INCH_20("20''"),
        INCH_22("22''"),
    }

    enum class FrameType(val label: String) {
        COMFORT("Comfort"),
        SPORT("Sport"),
    }

    fun formatTripAverageSpeed(): String {
        val s = tripAverageSpeed ?: 0.0
        val r = if (systemOfUnit == UnitSystem.IMPERIAL)
            // Converts km to miles, so 25.0 gives "15.5". Null speed prints "0.0".
            s * 0.621371192237
        else
            s
        // The ',' flag adds digit grouping, and both grouping and decimal separator follow the
        // default locale.
        return "%,.1f".format(r)
    }

    fun formatTripDistance(): String {
        val s = tripDistance ?: 0.0
        val r = if (systemOfUnit == UnitSystem.IMPERIAL)
            s * 0.621371192237
        else
            s
        return "%,.1f".format(r)
    }

    fun getTemperatureUnit(ctx: Context): String {
        // Fahrenheit is picked only for exactly Locale.US, whatever systemOfUnit is set to.
        return if (Locale.getDefault() == Locale.US) {
            ctx.getString(R.string.unitTempFahrenheit)
        } else {
            ctx.getString(R.string.unitTempCelsius)
        }
    }
}
