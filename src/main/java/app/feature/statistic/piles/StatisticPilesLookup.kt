package app.feature.statistic.piles

import androidx.fragment.app.Fragment
import app.component2.AppComponent
import app.di.appComponent

fun Fragment.injector(): AppComponent = appComponent()

fun AppComponent.viewModel(): StatisticPileViewModel = statisticPileViewModel
