package app.statistic.model

import android.content.Context
import com.lorverex.mystromer.R

enum class StatisticResolution {
    TODAY, DAYS, WEEKS, MONTHS, YEARS;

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
