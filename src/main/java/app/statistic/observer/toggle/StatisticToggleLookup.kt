package app.statistic.observer.toggle

import app.component2.AppComponent

/**
 * The statistic detail view model of the component, in call form.
 */
fun AppComponent.statisticDetailViewModel(): StatisticDetailViewModel = statisticDetailViewModel
