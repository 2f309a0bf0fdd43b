/*
 * Pairs the number of days with activity with the total days counted.
 */
package app.statistic.model

data class ActiveDays(val activeDaysCount: Int, val totalDayCount: Int)
