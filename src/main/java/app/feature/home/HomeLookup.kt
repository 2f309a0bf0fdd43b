package app.feature.home

import androidx.fragment.app.Fragment
import app.component2.AppComponent
import app.di.appComponent

fun Fragment.componentOf(): AppComponent = appComponent()

fun AppComponent.homeViewModel(): HomeViewModel = shopComponent

fun AppComponent.gdprDialogViewModel(): DataProtectionViewModel = settingsComponent
