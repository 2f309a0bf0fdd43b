package app.ui.dates

/**
 * The date helpers under the name the statistics fetch imports.
 */
typealias StatisticsUtil = DateSpans
