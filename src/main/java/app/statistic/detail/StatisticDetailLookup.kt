/*
 * The statistic totals view model of the component, in call form.
 */
package app.statistic.detail

import app.component2.AppComponent

fun AppComponent.statisticTotalsViewModel(): StatisticTotalsViewModel = statisticTotalsViewModel
