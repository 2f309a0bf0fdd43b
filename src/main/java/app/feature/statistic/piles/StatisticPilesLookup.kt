/*
 * viewModel() on the component returns its statisticPileViewModel.
 */
package app.feature.statistic.piles

import app.component2.AppComponent

fun AppComponent.viewModel(): StatisticPileViewModel = statisticPileViewModel
