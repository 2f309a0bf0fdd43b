package app.statistic.model

import android.content.Context
import com.lorverex.mystromer.R

enum class StatisticResolution {
    TODAY, DAYS, WEEKS, MONTHS, YEARS;

    companion object {
        // The entries under the names the statistics fetches use.
        val HOUR = TODAY
        val DAY = DAYS
        val WEEK = WEEKS
        val MONTH = MONTHS
        val YEAR = YEARS
        val Total = TODAY
        val Days = DAYS
        val Weeks = WEEKS
        val Months = MONTHS
        val Years = YEARS
    }

    /**
     * Steps to the next coarser resolution; TODAY and YEARS map to themselves.
     */
    fun next(): StatisticResolution = when (this) {
        TODAY -> TODAY
        DAYS -> WEEKS
        WEEKS -> MONTHS
        MONTHS -> YEARS
        YEARS -> YEARS
    }

    /**
     * The resolution whose span is one day, so that PileStatsModel.end ends a page on the day
     * before the following page starts.
     */
    fun decrement(): StatisticResolution = when (this) {
        TODAY, DAYS -> TODAY
        WEEKS, MONTHS, YEARS -> DAYS
    }

    /**
     * The resolution of the section that groups the rows of this resolution.
     */
    fun sectionResolution(): StatisticResolution = next()

    /**
     * TODAY shares the thirty-day label with DAYS.
     */
    fun localizedName(context: Context): String = when (this) {
        TODAY -> context.getString(R.string._30_DAYS)
        DAYS -> context.getString(R.string._30_DAYS)
        WEEKS -> context.getString(R.string._12_WEEKS)
        MONTHS -> context.getString(R.string._12_MONTHS)
        YEARS -> context.getString(R.string.CURRENT_YEAR)
    }
}
