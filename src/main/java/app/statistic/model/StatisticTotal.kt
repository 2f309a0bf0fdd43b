package app.statistic.model

/**
 * @param [userTotalKm] Distance in Kilometers
 * @param [userTotalSec] Total time in seconds
 * @param [userTotalWh] Total Energy in Wh
 * @param [userKmh] Average speed in Km/h
 * @param [userActiveDays] Active days
 */
data class StatisticTotal(
    @JvmField
    val userTotalKm: Double,
    @JvmField
    val userTotalSec: Long,
    val userTotalWh: Int,
    @JvmField
    val userKmh: Double,
    @JvmField
    val userActiveDays: Int,
    @JvmField
    val communityAverageKm: Double,
    @JvmField
    val communityAverageSec: Double,
    val communityAverageWh: Double,
    val communityAverageKmh: Double,
    val communityAverageDays: Double,
)
