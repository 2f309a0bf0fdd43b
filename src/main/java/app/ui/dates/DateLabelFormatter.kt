/*
 * Builds the short texts for statistics chart periods from a resolution and a date: titleLabel
 * names the period one step above the resolution, dayLabel names a single bucket, and
 * subtitleLabel gives a compact axis mark. All three lambdas share the four formatters and the
 * context's string resources. Current periods become fixed resource strings. Other periods become
 * week numbers, month names or years, and the year is added only when it differs from the present
 * one.
 */
package app.ui.dates

import android.content.Context
import app.statistic.model.StatisticResolution
import com.lorverex.mystromer.R
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class DateLabelFormatter(val context: Context) {
    /**
     * The patterns use the default locale, so day and month names follow the device language, e.g.
     * Monday 6 May 2024 formats as "Mon 06.05.2024" in English.
     */
    val fullDateTimeFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("EE dd.MM.yyyy")
    val dayDateTimeFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("EE")
    val mediumDateTimeFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("MMMM yyyy")
    val shortDateTimeFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("MMMM")

    /**
     * DAYS gives a week label, WEEKS a month label and MONTHS a year label; null, TODAY and YEARS
     * fall to the total string.
     */
    val titleLabel: (StatisticResolution?, LocalDate) -> CharSequence = { res, time ->
        when (res) {
            StatisticResolution.DAYS -> {
                if (time.isCurrentWeek) {
                    context.getString(R.string.CURRENT_WEEK)
                } else {
                    // Year is the ISO week-based year, the one the week number counts in, e.g.
                    // Sunday 2 January 2022 is KW 52 2021 and Monday 30 December 2024 is KW 1
                    // 2025.
                    if (time.weekBasedYear == LocalDate.now().weekBasedYear) {
                        "KW ${time.weekOfYear}"
                    } else {
                        "KW ${time.weekOfYear} ${time.weekBasedYear}"
                    }
                }
            }
            StatisticResolution.WEEKS -> {
                when {
                    time.isCurrentMonth -> context.getString(R.string.CURRENT_MONTH)
                    // Within the current year only the month name shows, e.g. "March"; other years
                    // add the year, e.g. "March 2023".
                    time.isCurrentYear -> shortDateTimeFormat.format(time)
                    else -> mediumDateTimeFormat.format(time)
                }
            }
            StatisticResolution.MONTHS -> {
                if (time.isCurrentYear) {
                    context.getString(R.string.CURRENT_YEAR)
                } else {
                    "${time.year}"
                }
            }
            else -> context.getString(R.string.total)
        }
    }

    /**
     * The when has no else branch, so any new resolution needs a branch here before this compiles.
     */
    val dayLabel: (StatisticResolution, LocalDate) -> CharSequence = { res, time ->
        when (res) {
            StatisticResolution.TODAY -> {
                context.getString(R.string.CURRENT_DAY)
            }
            StatisticResolution.DAYS -> {
                val today = LocalDate.now()
                // Gives the today string only for a date in the current week that shares today's
                // weekday; any other date shows the weekday and the full date.
                if (time.isCurrentWeek && time.dayOfWeek == today.dayOfWeek) {
                    context.getString(R.string.CURRENT_DAY)
                } else {
                    fullDateTimeFormat.format(time)
                }
            }
            StatisticResolution.WEEKS -> {
                if (time.isCurrentWeek) {
                    context.getString(R.string.CURRENT_WEEK)
                } else {
                    if (time.weekBasedYear == LocalDate.now().weekBasedYear) {
                        "KW ${time.weekOfYear}"
                    } else {
                        "KW ${time.weekOfYear} ${time.weekBasedYear}"
                    }
                }
            }
            StatisticResolution.MONTHS -> {
                when {
                    time.isCurrentMonth -> context.getString(R.string.CURRENT_MONTH)
                    time.isCurrentYear -> shortDateTimeFormat.format(time)
                    else -> mediumDateTimeFormat.format(time)
                }
            }
            StatisticResolution.YEARS -> {
                if (time.isCurrentYear) {
                    context.getString(R.string.CURRENT_YEAR)
                } else {
                    "${time.year}"
                }
            }
        }
    }

    val subtitleLabel: (StatisticResolution?, LocalDate) -> CharSequence = { res, time ->
        when (res) {
            StatisticResolution.DAYS -> {
                dayDateTimeFormat.format(time)
            }
            StatisticResolution.WEEKS -> {
                "${time.weekOfYear}"
            }
            // Keeps only the first character of the full month name, e.g. "M" for May, so March
            // and May share a mark.
            StatisticResolution.MONTHS -> {
                val monthName = shortDateTimeFormat.format(time)
                "${monthName.first()}"
            }
            else -> {
                "${time.year}"
            }
        }
    }
}
