/*
 * Collects the records that share one identifier, averages their distances, and compares and
 * hashes groups by identifier alone.
 */
package app.statistic.model

import org.threeten.bp.LocalDate

class StatisticsRecordGroup(
    val identifier: CharSequence,
    var date: LocalDate,
    val records: MutableList<StatisticsRecord> = mutableListOf(),
) {
    /**
     * Skips zero placeholders, so distances 4.0, zero and 6.0 give 5.0; an empty or all-zero group
     * gives NaN.
     */
    fun averageDistance(): Double =
        records.filter { it !is ZeroStatisticsRecord }
            .map { it.distance }
            .average()

    /**
     * Compares only identifier, so equal groups may differ in date and records.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as StatisticsRecordGroup

        if (identifier != other.identifier) return false

        return true
    }

    /**
     * Hashes identifier only, matching equals, so changing the mutable date keeps the hash stable.
     */
    override fun hashCode(): Int = identifier.hashCode()

    override fun toString(): String = "StatisticsRecordGroup(identifier=$identifier, date=$date)"
}
