/*
 * A header row that labels a group, with an optional shorter label.
 */
package app.statistic.model

data class StatisticsRecordSection(
    override val label: CharSequence,
    override val grouping: StatisticsRecordGroup,
    val shortLabel: CharSequence?,
) : StatisticsItem
