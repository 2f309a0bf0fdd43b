package app.feature.home

import androidx.fragment.app.Fragment
import app.component2.AppComponent
import app.di.appComponent

fun Fragment.appComponent(): AppComponent = requireContext().appComponent()

fun AppComponent.homeViewModel(): HomeViewModel = homeViewModel

fun AppComponent.gdprDialogViewModel(): DataProtectionViewModel = dataProtectionViewModel
