package app.statistic.model

/**
 * @param [userTotalKm] Distance in Kilometers
 * @param [userTotalSec] Total time in seconds
 * @param [userTotalWh] Total Energy in Wh
 * @param [userKmh] Average speed in Km/h
 * @param [userActiveDays] Active days
 */
data class StatisticTotal(
    val userTotalKm: Double,
    val userTotalSec: Long,
    val userTotalWh: Int,
    val userKmh: Double,
    val userActiveDays: Int,
    val communityAverageKm: Double,
    val communityAverageSec: Double,
    val communityAverageWh: Double,
    val communityAverageKmh: Double,
    val communityAverageDays: Double,
)
