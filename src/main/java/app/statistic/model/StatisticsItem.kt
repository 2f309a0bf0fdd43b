/*
 * Common type for list entries, records and section headers, each with a label and an optional
 * group.
 */
package app.statistic.model

sealed interface StatisticsItem {
    val label: CharSequence
    val grouping: StatisticsRecordGroup?
}
