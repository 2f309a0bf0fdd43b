/*
 * Gives StatisticFragment's view model factory the component's statistic view model as a call.
 */
package com.lorverex.mystromer.feature.statistic

import app.component2.AppComponent
import app.statistic.observer.StatisticViewModel

fun AppComponent.statisticViewModel(): StatisticViewModel = statisticViewModel
