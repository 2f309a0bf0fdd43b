package app.ui.dates

import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth
import org.threeten.bp.temporal.IsoFields

/**
 * ISO week number (weeks start on Monday; week 1 holds the year's first Thursday).
 */
val LocalDate.weekOfYear: Int
    get() = get(IsoFields.WEEK_OF_WEEK_BASED_YEAR)

/**
 * The year the ISO week of this date belongs to, e.g. Monday 30 December 2024 gives 2025.
 */
val LocalDate.weekBasedYear: Int
    get() = get(IsoFields.WEEK_BASED_YEAR)

/**
 * Measured against today's date in the device's default time zone, so the result can change at
 * midnight.
 */
val LocalDate.isCurrentYear: Boolean
    get() = year == LocalDate.now().year

val LocalDate.isCurrentMonth: Boolean
    get() = YearMonth.from(this) == YearMonth.now()

/**
 * The week-based year must match too, or week 1 of two different years would count as the same
 * week.
 */
val LocalDate.isCurrentWeek: Boolean
    get() = LocalDate.now().let { weekOfYear == it.weekOfYear && weekBasedYear == it.weekBasedYear }
