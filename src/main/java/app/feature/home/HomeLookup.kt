/*
 * Home look-ups. gdprDialogViewModel returns the component's dataProtectionViewModel.
 */
package app.feature.home

import app.component2.AppComponent

fun AppComponent.homeViewModel(): HomeViewModel = homeViewModel

fun AppComponent.gdprDialogViewModel(): DataProtectionViewModel = dataProtectionViewModel
